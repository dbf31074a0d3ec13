/*
 * Application subclass that passes each lifecycle callback to the NorsaDexHandler singleton after
 * QuickSdkApplication has handled it. It passes itself on attach and create, and passes the
 * configuration or trim level where the callback has one.
 */
package com.norsadex.gamesdk.core.open.base;

import android.content.Context;
import android.content.res.Configuration;

import com.quicksdk.QuickSdkApplication;
import com.norsadex.gamesdk.core.handler.NorsaDexHandler;

/**
 * <pre>
 *     desc   : sdk初始化application
 * </pre>
 */
public class NorsaDexSdkApplication extends QuickSdkApplication {

    @Override
    protected void attachBaseContext(Context base) {
        // Each callback calls the parent first so the parent is ready before NorsaDexHandler is
        // told.
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the handler receives attach first. It
        // receives this Application, not the raw base context.
        NorsaDexHandler.getInstance().onAppAttachBaseContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NorsaDexHandler.getInstance().onAppCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        NorsaDexHandler.getInstance().onAppTerminate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The new configuration and, below, the trim level reach the handler unchanged.
        NorsaDexHandler.getInstance().onAppConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        NorsaDexHandler.getInstance().onAppLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        NorsaDexHandler.getInstance().onAppTrimMemory(level);
    }
}
