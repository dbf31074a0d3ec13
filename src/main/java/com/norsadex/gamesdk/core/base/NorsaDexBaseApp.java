/*
 * Application subclass that relays process-level events to NorsaDexHandler, which sees them only
 * when the host app uses this class or a subclass as its Application. The handler receives the
 * application itself on attach and on create, the new Configuration on changes, and the trim level
 * unchanged. Because attachBaseContext comes before onCreate, the handler is first reached with a
 * context that has only just been attached.
 */
package com.norsadex.gamesdk.core.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.norsadex.gamesdk.core.handler.NorsaDexHandler;

/**
 * Forwards each application lifecycle callback to the NorsaDexHandler singleton, always after the
 * framework's own handling has run.
 */
public class NorsaDexBaseApp extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        NorsaDexHandler.getInstance().onAppAttachBaseContext(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        NorsaDexHandler.getInstance().onAppConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NorsaDexHandler.getInstance().onAppCreate(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        NorsaDexHandler.getInstance().onAppLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        NorsaDexHandler.getInstance().onAppTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        NorsaDexHandler.getInstance().onAppTrimMemory(level);
    }
}
