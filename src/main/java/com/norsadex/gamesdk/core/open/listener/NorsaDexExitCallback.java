package com.norsadex.gamesdk.core.open.listener;

/**
 * <pre>
 *     desc   : sdk退出回调接口
 * </pre>
 */
public interface NorsaDexExitCallback {

    /**
     * Called when the user confirms leaving.
     */
    void onExitConfirm();

    void onExitCancel();
}
