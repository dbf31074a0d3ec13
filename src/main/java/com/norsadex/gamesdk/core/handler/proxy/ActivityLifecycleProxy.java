/*
 * Forwards every Android activity lifecycle, result, permission, configuration and touch callback
 * unchanged to the platform module held by PlatformModuleManager. No state is kept here. Each
 * method fetches the singleton and its current module at call time, so whichever module is
 * installed at that moment receives the event. The host activity has to call these methods from
 * its matching overrides for the module to see them.
 */
package com.norsadex.gamesdk.core.handler.proxy;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.norsadex.gamesdk.core.module.PlatformModuleManager;
import com.norsadex.gamesdk.core.standard.INorsaDexActivityLifecycle;

/**
 * <p>
 * 生命周期代理
 * </p>
 */
public final class ActivityLifecycleProxy implements INorsaDexActivityLifecycle {
    /**
     * The void return means no consumed flag goes back to the caller, so the host activity's own
     * dispatch result is decided elsewhere.
     */
    @Override
    public void dispatchTouchEvent(MotionEvent ev) {
        PlatformModuleManager.getInstance().getPlatformModule().dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PlatformModuleManager.getInstance().getPlatformModule().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        PlatformModuleManager.getInstance().getPlatformModule().onConfigurationChanged(newConfig);
    }

    /**
     * Under Android's rules savedInstanceState is null on a fresh start, and that null reaches the
     * module as is.
     */
    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        PlatformModuleManager.getInstance().getPlatformModule().onCreate(activity, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        PlatformModuleManager.getInstance().getPlatformModule().onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        PlatformModuleManager.getInstance().getPlatformModule().onNewIntent(intent);
    }

    @Override
    public void onPause() {
        PlatformModuleManager.getInstance().getPlatformModule().onPause();
    }

    /**
     * The parallel permissions and grantResults arrays are passed on as the same references, with
     * no length or content check.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PlatformModuleManager.getInstance().getPlatformModule().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        PlatformModuleManager.getInstance().getPlatformModule().onRestart();
    }

    @Override
    public void onResume() {
        PlatformModuleManager.getInstance().getPlatformModule().onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        PlatformModuleManager.getInstance().getPlatformModule().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        PlatformModuleManager.getInstance().getPlatformModule().onStart();
    }

    @Override
    public void onStop() {
        PlatformModuleManager.getInstance().getPlatformModule().onStop();
    }
}
