/*
 * Bridges platform init to server init. On platform success it sets up device info in SdkManager,
 * then posts the server init request, whose reply InitResultCallback handles. On platform failure
 * it reports the code and message to the caller, and no server request is made.
 */
package com.norsadex.gamesdk.core.handler.proxy;

import com.norsadex.gamesdk.core.http.request.NorsaDexReqInit;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.core.handler.SdkManager;
import com.norsadex.gamesdk.framework.NorsaDex;
import com.norsadex.gamesdk.framework.common.util.LogUtils;

/**
 * 渠道初始化结果回调
 */
class SdkInitCallback implements NorsaDexCallback<String> {

    final SdkImpl sdkProxy;
    final NorsaDexCallback callback;

    SdkInitCallback(SdkImpl sdkProxy, NorsaDexCallback callback) {
        this.sdkProxy = sdkProxy;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String obj) {
        SdkManager.getInstance().initDeviceInfo();
        //SDK初始化
        NorsaDexReqInit reqInit = new NorsaDexReqInit();
        // The same SdkImpl and caller callback are handed on, so InitResultCallback can set
        // initialized and finish the caller's sdkInit.
        InitResultCallback initResultCallback = new InitResultCallback(sdkProxy, callback);
        NorsaDex.http().post(reqInit, initResultCallback);
        LogUtils.i("渠道初始化成功");
    }

    @Override
    public void onFail(int errCode, String errMessage) {
        callback.onFail(errCode, errMessage);
        LogUtils.e("渠道初始化失败, code: " + errCode + ", msg: " + errMessage);
    }
}
