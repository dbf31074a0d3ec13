/*
 * Final step of SDK initialization. Once the server init request succeeds, it marks the SdkImpl as
 * initialized and reports success with an empty string; otherwise it passes the server's code and
 * message on to the caller's callback.
 */
package com.norsadex.gamesdk.core.handler.proxy;

import com.norsadex.gamesdk.core.http.common.DialogCallback;
import com.norsadex.gamesdk.core.http.common.NorsaDexRespType;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.framework.common.util.LogUtils;

import java.util.List;

/**
 * SDK初始化请求结果Callback
 */
class InitResultCallback extends DialogCallback<NorsaDexRespType<List<Object>>> {
    final SdkImpl sdkProxy;
    final NorsaDexCallback callback;

    InitResultCallback(SdkImpl sdkProxy, NorsaDexCallback callback) {
        this.sdkProxy = sdkProxy;
        this.callback = callback;
    }

    @Override
    public void onResult(NorsaDexRespType<List<Object>> obj) {
        LogUtils.i("SDK初始化成功");
        // The flag is set before the caller is told, so an sdkLogin called from inside onSuccess
        // already passes its initialized check.
        sdkProxy.initialized = true;
        callback.onSuccess("");
    }

    @Override
    public void onError(int code, String msg) {
        callback.onFail(code, msg);
        LogUtils.e("SDK初始化失败, code: " + code + ", msg: " + msg);
    }
}
