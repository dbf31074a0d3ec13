/*
 * Declares the Activity lifecycle callbacks an SDK layer can receive, one method per Android
 * Activity hook, so a host Activity can forward each of its own callbacks to an implementation.
 * Only onCreate passes the Activity itself; the other methods receive just the hook's arguments,
 * so an implementation that needs the Activity has to keep it from onCreate. dispatchTouchEvent
 * returns void here, so an implementation can observe touches but cannot report them as consumed.
 */
package com.norsadex.gamesdk.core.standard;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

public interface INorsaDexActivityLifecycle {

    /**
     * {@link android.app.Activity#onCreate(Bundle)}
     */
    void onCreate(Activity activity, Bundle savedInstanceState);

    /**
     * {@link android.app.Activity#onSaveInstanceState(Bundle)}
     */
    void onSaveInstanceState(Bundle outState);

    /**
     * {@link android.app.Activity#onDestroy()}
     */
    void onDestroy();
    /**
     * {@link android.app.Activity#onConfigurationChanged(Configuration)}
     */
    void onConfigurationChanged(Configuration newConfig);

    /**
     * {@link android.app.Activity#onStart()}
     */
    void onStart();

    /**
     * {@link android.app.Activity#onResume()}
     */
    void onResume();

    /**
     * {@link android.app.Activity#onPause()}
     */
    void onPause();

    /**
     * {@link android.app.Activity#onStop()}
     */
    void onStop();

    /**
     * {@link android.app.Activity#onRestart()}
     */
    void onRestart();

    /**
     * {@link android.app.Activity#onActivityResult(int, int, Intent)}
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * {@link android.app.Activity#onNewIntent(Intent)}
     */
    void onNewIntent(Intent intent);
    /**
     * {@link android.app.Activity#onRequestPermissionsResult(int, String[], int[])}
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * {@link android.app.Activity#dispatchTouchEvent(MotionEvent)}
     */
    void dispatchTouchEvent(MotionEvent motionEvent);
}
