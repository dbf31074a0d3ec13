/*
 * Stand-in for the QuickSDK channel SDK, which no registry serves: just the members this app
 * calls, so that the channel module runs. Not the real library.
 */
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * Init answers success, exit confirms; the lifecycle calls are kept in order with the activity
 * they came with.
 */
public class Sdk {

    private static final Sdk INSTANCE = new Sdk();

    private final List<String> calls = new ArrayList<>();
    private Activity activity;

    public static Sdk getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String productCode, String productKey) {
        record("init", activity);
        QuickSDK.getInstance().initNotifier.onSuccess();
    }

    public void exit(Activity activity) {
        record("exit", activity);
        QuickSDK.getInstance().exitNotifier.onSuccess();
    }

    public void onCreate(Activity activity) {
        record("onCreate", activity);
    }

    public void onStart(Activity activity) {
        record("onStart", activity);
    }

    public void onRestart(Activity activity) {
        record("onRestart", activity);
    }

    public void onResume(Activity activity) {
        record("onResume", activity);
    }

    public void onPause(Activity activity) {
        record("onPause", activity);
    }

    public void onStop(Activity activity) {
        record("onStop", activity);
    }

    public void onDestroy(Activity activity) {
        record("onDestroy", activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        record("onActivityResult", activity);
    }

    public void onNewIntent(Intent intent) {
        record("onNewIntent", activity);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        record("onConfigurationChanged", activity);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        record("onRequestPermissionsResult", activity);
    }

    private void record(String call, Activity activity) {
        calls.add(call);
        this.activity = activity;
    }

    public List<String> getCalls() {
        return calls;
    }

    public Activity getActivity() {
        return activity;
    }
}
