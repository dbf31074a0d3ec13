/*
 * Declares Application-level hooks a host Application forwards to an SDK layer, matching
 * attachBaseContext, onCreate, onTerminate and the memory and configuration callbacks. The
 * attachBaseContext hook takes the Application rather than the base Context, while onAppCreate
 * takes a Context.
 */
package com.norsadex.gamesdk.core.standard;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public interface INorsaDexApplicationLifecycle {

    /**
     * {@link Application#attachBaseContext(Context)}
     */
    void onAppAttachBaseContext(Application application);
    /**
     * {@link Application#onCreate()}
     */
    void onAppCreate(Context context);

    /**
     * {@link Application#onTerminate()}
     */
    void onAppTerminate();

    /**
     * {@link Application#onLowMemory()}
     */
    void onAppLowMemory();

    /**
     * {@link Application#onTrimMemory(int)}
     */
    void onAppTrimMemory(int level);

    /**
     * {@link Application#onConfigurationChanged(Configuration)}
     */
    void onAppConfigurationChanged(Configuration newConfig);
}
