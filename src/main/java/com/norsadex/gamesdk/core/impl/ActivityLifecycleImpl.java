/*
 * Lets a host Activity report its lifecycle through INorsaDexActivityLifecycle: each callback
 * fetches the handler singleton again and calls its method of the same name with the same
 * arguments. It keeps no state, so events reach the handler in the order the host calls them.
 */
package com.norsadex.gamesdk.core.impl;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.norsadex.gamesdk.core.handler.NorsaDexHandler;
import com.norsadex.gamesdk.core.standard.INorsaDexActivityLifecycle;

/**
 * Passes every host Activity lifecycle event straight to the NorsaDexHandler singleton with no extra
 * logic.
 */
public final class ActivityLifecycleImpl implements INorsaDexActivityLifecycle {
    @Override
    public void dispatchTouchEvent(MotionEvent ev) {
        // The method returns void, so it cannot report whether the handler consumed the event; the
        // host decides that on its own.
        NorsaDexHandler.getInstance().dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data may be null, as Android allows; it is passed on unchanged.
        NorsaDexHandler.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        NorsaDexHandler.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        // onCreate is the only method here that hands over the Activity; the rest carry only their
        // own arguments.
        NorsaDexHandler.getInstance().onCreate(activity, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        NorsaDexHandler.getInstance().onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        NorsaDexHandler.getInstance().onNewIntent(intent);
    }

    @Override
    public void onPause() {
        NorsaDexHandler.getInstance().onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The arrays are passed as received, with no length check.
        NorsaDexHandler.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        NorsaDexHandler.getInstance().onRestart();
    }

    @Override
    public void onResume() {
        NorsaDexHandler.getInstance().onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        NorsaDexHandler.getInstance().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        NorsaDexHandler.getInstance().onStart();
    }

    @Override
    public void onStop() {
        NorsaDexHandler.getInstance().onStop();
    }
}
