/*
 * Implements INorsaDexSdk by forwarding each call, arguments unchanged, to the NorsaDexHandler
 * instance fetched on that call. It keeps no fields, so the order of init, login, pay and role
 * reports is set by the caller and the handler.
 */
package com.norsadex.gamesdk.core.impl;

import android.app.Activity;

import com.norsadex.gamesdk.core.handler.NorsaDexHandler;
import com.norsadex.gamesdk.core.open.entity.NorsaDexPayInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexRoleInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexUserInfo;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexExitCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexLoginCallback;
import com.norsadex.gamesdk.core.standard.INorsaDexSdk;

/**
 * Public SDK entry points; each one delegates to the NorsaDexHandler singleton, so behaviour and
 * threading are those of the handler.
 */
public final class NorsaDexSdkImpl implements INorsaDexSdk {
    @Override
    public void sdkExitGame(NorsaDexExitCallback callback) {
        NorsaDexHandler.getInstance().sdkExitGame(callback);
    }

    @Override
    public void sdkInit(Activity activity, NorsaDexCallback<String> callback) {
        // sdkInit is the only entry point that takes an Activity; its String result arrives
        // through callback.
        NorsaDexHandler.getInstance().sdkInit(activity, callback);
    }

    @Override
    public void sdkLogin(NorsaDexLoginCallback<NorsaDexUserInfo> callback) {
        NorsaDexHandler.getInstance().sdkLogin(callback);
    }

    @Override
    public void sdkLogout() {
        // sdkLogout and sdkReportRoleInfo take no callback, so the caller gets no result or error
        // from them.
        NorsaDexHandler.getInstance().sdkLogout();
    }

    @Override
    public void sdkPay(NorsaDexPayInfo payInfo, NorsaDexCallback<Void> callback) {
        // The callback is typed Void, so it carries no payment data back.
        NorsaDexHandler.getInstance().sdkPay(payInfo, callback);
    }

    @Override
    public void sdkReportRoleInfo(NorsaDexRoleInfo roleInfo) {
        NorsaDexHandler.getInstance().sdkReportRoleInfo(roleInfo);
    }

    @Override
    public void sdkShowGameCenter() {
        NorsaDexHandler.getInstance().sdkShowGameCenter();
    }

    @Override
    public String sdkVersion() {
        return NorsaDexHandler.getInstance().sdkVersion();
    }
}
