/*
 * Application class that leaves all startup to the SDK base application.
 */
package com.welvitro.tbc311552;

import com.norsadex.gamesdk.core.open.base.NorsaDexSdkApplication;

public class App extends NorsaDexSdkApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
