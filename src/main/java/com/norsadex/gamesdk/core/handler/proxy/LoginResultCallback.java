/*
 * Handles the server reply to a platform login. A response carrying data is stored through
 * SdkManager.setLoginInfo and turned into a NorsaDexUserInfo for the caller, while a missing body
 * or a request error becomes onLoginFail.
 */
package com.norsadex.gamesdk.core.handler.proxy;

import android.app.Activity;

import com.norsadex.gamesdk.core.handler.SdkManager;
import com.norsadex.gamesdk.core.http.common.DialogCallback;
import com.norsadex.gamesdk.core.http.common.NorsaDexRespType;
import com.norsadex.gamesdk.core.http.response.NorsaDexRepsLogin;
import com.norsadex.gamesdk.core.open.entity.NorsaDexUserInfo;
import com.norsadex.gamesdk.core.open.listener.NorsaDexLoginCallback;
import com.norsadex.gamesdk.core.platform.entity.NorsaDexPlatUserInfo;
import com.norsadex.gamesdk.framework.common.util.LogUtils;

/**
 * SDK登录结果request callback
 */
class LoginResultCallback extends DialogCallback<NorsaDexRespType<NorsaDexRepsLogin>> {
    final NorsaDexLoginCallback callback;

    LoginResultCallback(SdkImpl sdkProxy, Activity activity, NorsaDexLoginCallback callback, NorsaDexPlatUserInfo platUserInfo) {
        super(activity);
        this.callback = callback;
    }

    @Override
    public void onResult(NorsaDexRespType<NorsaDexRepsLogin> obj) {
        // A null response or null data is reported as code -1, so the caller never gets a success
        // without a server user behind it.
        if (obj == null || obj.getData() == null) {
            callback.onLoginFail(-1, "获取用户信息失败!");
            LogUtils.e("SDK获取用户信息失败!");
            return;
        }
        // Login info is stored before the caller is notified, so SdkManager already holds the
        // user_token that the web payment page reads later.
        SdkManager.getInstance().setLoginInfo(obj.getData());
        NorsaDexUserInfo userInfo = new NorsaDexUserInfo();
        // Both user id and user name take mem_id, and user_token becomes the token handed to the
        // game.
        userInfo.setUserId(obj.getData().mem_id);
        userInfo.setUserName(obj.getData().mem_id);
        userInfo.setToken(obj.getData().user_token);
        callback.onLoginSuccess(userInfo);
    }

    @Override
    public void onError(int code, String msg) {
        callback.onLoginFail(code, msg);
        LogUtils.e("SDK登录失败, code: " + code + ", msg: " + msg);
    }
}
