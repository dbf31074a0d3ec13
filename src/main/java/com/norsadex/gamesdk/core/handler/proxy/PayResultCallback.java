/*
 * Wraps the caller's callback for a platform payment. The platform's result string is only logged,
 * success reaches the caller as null to fit its Void type, and failures keep the platform's code
 * and message.
 */
package com.norsadex.gamesdk.core.handler.proxy;

import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.framework.common.util.LogUtils;

/**
 * 渠道支付结果handler
 */
class PayResultCallback implements NorsaDexCallback<String> {
    final NorsaDexCallback callback;

    PayResultCallback(SdkImpl sdkProxy, NorsaDexCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String res) {
        LogUtils.i("渠道支付成功, res: " + res);
        callback.onSuccess(null);
    }

    @Override
    public void onFail(int errCode, String errMessage) {
        LogUtils.e("渠道支付失败, code: " + errCode + ", msg: " + errMessage);
        callback.onFail(errCode, errMessage);
    }
}
