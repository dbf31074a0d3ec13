/*
 * Declares the smaller set of calls a game makes into the SDK, with results delivered through
 * callbacks. Compared with the platform contract, login returns the open user type, and pay takes
 * only the pay request and reports through a Void callback, so no platform order record appears in
 * the game-facing signatures. Floating icon, prompt and extension calls are absent here.
 */
package com.norsadex.gamesdk.core.standard;

import android.app.Activity;

import com.norsadex.gamesdk.core.open.entity.NorsaDexPayInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexRoleInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexUserInfo;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexExitCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexLoginCallback;

public interface INorsaDexSdk {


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
    void sdkLogin(NorsaDexLoginCallback<NorsaDexUserInfo> callback);

    /**
     * 支付
     */
    void sdkPay(NorsaDexPayInfo payInfo, NorsaDexCallback<Void> callback);

    /**
     * 退出游戏
     */
    void sdkExitGame(NorsaDexExitCallback callback);

    /**
     * 展示社区
     */
    void sdkShowGameCenter();

    /**
     * 角色信息同步
     */
    void sdkReportRoleInfo(NorsaDexRoleInfo data);

    /**
     * 用户登出
     */
    void sdkLogout();

}
