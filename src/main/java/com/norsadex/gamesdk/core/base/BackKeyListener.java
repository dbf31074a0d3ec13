/*
 * Consumes the back key, on both down and up events, for any dialog it is set on, so Back never
 * closes it; every other key passes through.
 */
package com.norsadex.gamesdk.core.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 拦截对话框的返回键
 */
class BackKeyListener implements DialogInterface.OnKeyListener {

    BackKeyListener(BaseDialog baseDialog) {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }
}
