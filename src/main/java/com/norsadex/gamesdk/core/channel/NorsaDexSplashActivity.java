/*
 * Extends Quick's splash activity with a black background. When the splash ends, it starts the
 * game's main activity, named in this activity's manifest meta-data, and then closes itself.
 */
package com.norsadex.gamesdk.core.channel;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import com.quicksdk.QuickSdkSplashActivity;

/**
 * 渠道启动页SplashActivity
 */
public class NorsaDexSplashActivity extends QuickSdkSplashActivity  {

    @Override
    public int getBackgroundColor() {
        //闪屏页的背景色
        return Color.BLACK;
    }

    /**
     * Looks up key in this activity's own manifest meta-data and returns defaultValue when there
     * is no meta-data, the key is absent, or the component cannot be found.
     */
    public String getMetaData(String key, String defaultValue) {
        try {
            ActivityInfo activityInfo = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            Bundle bundle = activityInfo.metaData;
            if (bundle != null && bundle.containsKey(key)) {
                return bundle.getString(key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getMetaData", e.getMessage(), e);
        }
        return defaultValue;
    }


    @Override
    public void onSplashStop() {
        String name = getMetaData("MainActivityPath", "");
        // The empty default makes a missing MainActivityPath fail here, before an Intent with no
        // target is started.
        if (name.isEmpty()) {
            throw new RuntimeException("MainActivityPath 未配置");
        }
        Intent intent = new Intent();
        intent.setClassName(this, name);
        startActivity(intent);
        // Finishing removes the splash, so Back from the main activity does not return to it.
        finish();
    }
}
