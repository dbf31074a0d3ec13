/*
 * Gives every method of the platform, activity-lifecycle and application-lifecycle interfaces an
 * empty body, so a concrete platform module overrides only the calls it handles and inherits a
 * do-nothing version of the rest. The default bodies never invoke the callbacks they receive. A
 * caller waiting on init, login, pay, exit or sdkCallFunction therefore hears nothing back unless
 * a subclass answers. The three boolean queries report false, and sdkVersion reports an empty
 * string.
 */
package com.norsadex.gamesdk.core.module;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.norsadex.gamesdk.core.open.entity.NorsaDexPayInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexRoleInfo;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexExitCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexLoginCallback;
import com.norsadex.gamesdk.core.platform.entity.NorsaDexPlatOrderInfo;
import com.norsadex.gamesdk.core.platform.entity.NorsaDexPlatUserInfo;
import com.norsadex.gamesdk.core.standard.INorsaDexActivityLifecycle;
import com.norsadex.gamesdk.core.standard.INorsaDexApplicationLifecycle;
import com.norsadex.gamesdk.core.standard.INorsaDexPlatform;

import java.util.Map;

/**
 * 平台模块基类抽象类
 */
public abstract class NorsaDexBaseModule implements INorsaDexPlatform, INorsaDexActivityLifecycle, INorsaDexApplicationLifecycle {

    /**
     * Subclasses call super first and then do their real work; because this body is empty, that
     * order changes nothing, and the subclass must still report through the callback itself.
     */
    @Override
    public void sdkInit(Activity activity, NorsaDexCallback<String> callback) {

    }

    @Override
    public void sdkLogin(NorsaDexLoginCallback<NorsaDexPlatUserInfo> callback) {

    }

    @Override
    public void sdkLogout() {

    }

    @Override
    public void sdkPay(NorsaDexPayInfo payInfo, NorsaDexPlatOrderInfo platOrderInfo, NorsaDexCallback<String> callback) {

    }

    @Override
    public void sdkReportRoleInfo(NorsaDexRoleInfo roleInfo) {

    }

    @Override
    public void sdkExitGame(NorsaDexExitCallback callback) {

    }

    @Override
    public void sdkShowGameCenter() {

    }

    @Override
    public void sdkShowFloat() {

    }

    @Override
    public void sdkHideFloat() {

    }

    /**
     * The official module in this package does not override this query or the two after it, so it
     * reports false for all three.
     */
    @Override
    public boolean sdkShowAgreement() {
        return false;
    }

    @Override
    public boolean sdkShowAgeTip() {
        return false;
    }

    @Override
    public boolean sdkRequestPermission() {
        return false;
    }

    @Override
    public String sdkVersion() {
        return "";
    }

    /**
     * The default ignores the code and map and never answers the callback, so an unsupported
     * function code gets no reply at all.
     */
    @Override
    public void sdkCallFunction(int code, Map<String, Object> map, NorsaDexCallback<String> callback) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    /**
     * The hook returns void, so a module can only observe the touch event here; it cannot mark it
     * as consumed.
     */
    @Override
    public void dispatchTouchEvent(MotionEvent event) {

    }

    @Override
    public void onAppCreate(Context context) {

    }

    @Override
    public void onAppConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onAppTerminate() {

    }

    @Override
    public void onAppTrimMemory(int level) {

    }

    @Override
    public void onAppLowMemory() {

    }

    /**
     * PlatformModuleManager calls this right after it creates the module by reflection, so it is
     * the earliest point at which a module can act.
     */
    @Override
    public void onAppAttachBaseContext(Application base) {

    }
}
