package com.welvitro.tbc311552;

/**
 * 游戏信息设置类
 */
public class GameConfig {

    /** 游戏服务地址 */
    public static final String ResUrl = "https://cdn.gamehost.example/publish/c311/";
    /** 游戏具体地址 */
    public static final String GameUrl = "https://cdn.gamehost.example/publish/c311/index.html?pf=NorsaDexSdk&pfid=552&lzGameId=552";
    /** 预加载路径 */
    public static final String PreloadPath = "/sdcard/egretGame/c311/";
    /** 游戏文件夹名称，需要和上面的预加载路径目录最后一层文件夹名称一致 */
    public static final String GameName = "c311";
}
