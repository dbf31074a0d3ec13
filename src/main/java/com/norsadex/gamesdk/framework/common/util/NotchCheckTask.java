/*
 * Runnable, meant to be posted, that logs whether the decor view is attached to a window. It then
 * hands the result of NotchUtils.isNotchSync() to the callback on whichever thread runs it.
 */
package com.norsadex.gamesdk.framework.common.util;

import android.view.View;

/**
 * 刘海屏检测任务: decorView挂载后做API 28的cutout检测, 再回调结果
 */
public class NotchCheckTask implements Runnable {

    private final View decorView;
    private final NotchUtils.NotchCallback callback;

    public NotchCheckTask(View decorView, NotchUtils.NotchCallback callback) {
        this.decorView = decorView;
        this.callback = callback;
    }

    @Override
    public void run() {
        LogUtils.d("NotchCheckTask attached: " + decorView.isAttachedToWindow());
        callback.isNotch(NotchUtils.isNotchSync());
    }
}
