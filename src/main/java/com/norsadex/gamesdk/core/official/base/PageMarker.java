/*
 * Lifecycle and input callbacks a page receives, named after the Activity callbacks. BasePage
 * gives each an empty default, and onKeyDown returns false.
 */
package com.norsadex.gamesdk.core.official.base;

import android.content.Intent;
import android.view.KeyEvent;

/**
 * <pre>
 *     desc   : 界面标志
 * </pre>
 */
public interface PageMarker {

    void onStart();

    void onResume();

    void onPause();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    boolean onKeyDown(int keyCode, KeyEvent event);

    void onBackPressed();
}
