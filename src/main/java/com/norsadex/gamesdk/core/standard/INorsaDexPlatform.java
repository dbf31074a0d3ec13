/*
 * Declares the operations a channel platform adapter provides, with most results delivered through
 * callbacks rather than return values. Login yields the platform user record. Pay takes both the
 * game's pay request and an order record with the platform order ID, pay token and pass-through
 * field, so the platform receives the order details alongside the request. The three prompt
 * methods return a boolean to the caller, and sdkCallFunction takes an int type code plus a
 * key-value map for features outside the fixed methods.
 */
package com.norsadex.gamesdk.core.standard;

import android.app.Activity;

import com.norsadex.gamesdk.core.open.entity.NorsaDexPayInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexRoleInfo;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexExitCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexLoginCallback;
import com.norsadex.gamesdk.core.platform.entity.NorsaDexPlatOrderInfo;
import com.norsadex.gamesdk.core.platform.entity.NorsaDexPlatUserInfo;

import java.util.Map;

/**
 * Unlike the game-facing contract, login and pay here use platform entities, and pay reports a
 * String result instead of Void.
 */
public interface INorsaDexPlatform {


    /**
     * 初始化SDK
     */
    void sdkInit(final Activity activity, NorsaDexCallback<String> callback);

    /**
     * 获取版本号
     */
    String sdkVersion();

    /**
     * 用户登录
     */
    void sdkLogin(NorsaDexLoginCallback<NorsaDexPlatUserInfo> callback);

    /**
     * 支付
     */
    void sdkPay(NorsaDexPayInfo payInfo, NorsaDexPlatOrderInfo orderInfo , NorsaDexCallback<String> callback);

    /**
     * 显示浮标
     */
    void sdkShowFloat();

    /**
     * 隐藏浮标
     */
    void sdkHideFloat();

    /**
     * 退出游戏
     */
    void sdkExitGame( NorsaDexExitCallback callback);

    /**
     * 打开社区
     */
    void sdkShowGameCenter();

    /**
     * 角色信息同步
     */
    void sdkReportRoleInfo(NorsaDexRoleInfo roleInfo);

    /**
     * 用户登出
     */
    void sdkLogout();


    /**
     * 请求默认权限
     */
    boolean sdkRequestPermission();

    /**
     * 展示用户协议
     */
    boolean sdkShowAgreement();

    /**
     * 展示年龄提示
     */
    boolean sdkShowAgeTip();

    /**
     * 调用扩展功能
     */
    void sdkCallFunction(int type, Map<String, Object> paramMap, NorsaDexCallback<String> callback);
}
