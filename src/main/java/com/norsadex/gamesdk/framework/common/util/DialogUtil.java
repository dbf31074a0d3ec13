/*
 * Hides a dialog's navigation bar and keeps it hidden. hideBottomNav prepares the window before
 * the dialog is shown. hideBottomNavInner sets the immersive flags once at setup and again
 * whenever the system UI visibility changes.
 */
package com.norsadex.gamesdk.framework.common.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DialogUtil {
    public static void hideBottomNav(final Dialog dialog) {
        try {
            final Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            if (window.getDecorView() == null) {
                return;
            }

            // The window stays non-focusable until it is shown, then the show listener clears the
            // flag so the dialog can take input. Setting that listener replaces any show listener
            // set earlier on the dialog.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                }
            });
            hideBottomNavInner(dialog);
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {

                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    hideBottomNavInner(dialog);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideBottomNavInner(Dialog dialog) {
        // hideBottomNav checks the window before calling this, but a direct caller must pass a
        // dialog that has one.
        final View decorView = dialog.getWindow().getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        // Flags are OR-ed into the current value, so any other system UI flags already set stay in
        // place.
        visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        visibility |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(visibility);
    }
}
