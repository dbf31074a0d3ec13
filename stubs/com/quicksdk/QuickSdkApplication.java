/*
 * Stand-in for the QuickSDK channel SDK, which no registry serves: just the members this app
 * calls, so that the channel module runs. Not the real library.
 */
package com.quicksdk;

import android.app.Application;

/**
 * The channel's application base; the stand-in needs no process set-up.
 */
public class QuickSdkApplication extends Application {
}
