/*
 * Single entry point that a host game calls for SDK features and for application and activity
 * lifecycle events. Application events go straight to PlatformModuleManager, activity events go to
 * an ActivityLifecycleProxy, and SDK calls such as login or pay go to an SdkImpl delegate. The
 * proxy and the delegate are both created in onAppAttachBaseContext, so that method must run
 * first. The handler also keeps a weak reference to the last created activity and exposes the game
 * config and login info held by SdkManager.
 */
package com.norsadex.gamesdk.core.handler;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.norsadex.gamesdk.core.entity.NorsaDexGameConfig;
import com.norsadex.gamesdk.core.handler.proxy.ActivityLifecycleProxy;
import com.norsadex.gamesdk.core.handler.proxy.SdkImpl;
import com.norsadex.gamesdk.core.http.response.NorsaDexRepsLogin;
import com.norsadex.gamesdk.core.module.PlatformModuleManager;
import com.norsadex.gamesdk.core.open.entity.NorsaDexPayInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexRoleInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexUserInfo;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexExitCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexLoginCallback;
import com.norsadex.gamesdk.core.standard.INorsaDexActivityLifecycle;
import com.norsadex.gamesdk.core.standard.INorsaDexApplicationLifecycle;
import com.norsadex.gamesdk.core.standard.INorsaDexSdk;
import com.norsadex.gamesdk.framework.NorsaDex;

import java.lang.ref.WeakReference;

/**
 * 平台调用入口
 */
public final class NorsaDexHandler implements INorsaDexSdk, INorsaDexActivityLifecycle, INorsaDexApplicationLifecycle {
    // 单一实例
    private volatile static NorsaDexHandler instance;

    /**
     * delegate and lifecycleProxy stay null until onAppAttachBaseContext runs; any SDK or activity
     * call before that throws a NullPointerException.
     */
    private SdkImpl delegate;
    private ActivityLifecycleProxy lifecycleProxy;
    /**
     * Weak, so that this process-wide singleton does not keep a destroyed activity from being
     * garbage collected.
     */
    private WeakReference<Activity> activityRef;

    /**
     * 私有的构造方法，避免被实例化
     */
    private NorsaDexHandler() {
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * constructed instance, and the second check inside the lock stops two threads that both saw
     * null from creating two instances.
     */
    public static NorsaDexHandler getInstance() {
        if (instance == null) {
            synchronized (NorsaDexHandler.class) {
                if (instance == null) {
                    instance = new NorsaDexHandler();
                }
            }
        }
        return instance;
    }


    @Override
    public void dispatchTouchEvent(MotionEvent ev) {
        lifecycleProxy.dispatchTouchEvent(ev);
    }

    public Activity getActivity() {
        // Returns null before any onCreate, and also once the activity from the last onCreate has
        // been garbage collected.
        return activityRef != null ? activityRef.get() : null;
    }

    public NorsaDexGameConfig getGameConfig() {
        return SdkManager.getInstance().getGameConfig();
    }

    /**
     * Null until something sets SdkManager's login info, and null again after clearLoginInfo.
     */
    public NorsaDexRepsLogin getSdkUserInfo() {
        return SdkManager.getInstance().getLoginInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        lifecycleProxy.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAppAttachBaseContext(Application application) {
        // Order matters here: NorsaDex must be initialised with the application before
        // loadGameConfig runs, because that method reads the asset through NorsaDex.app().
        NorsaDex.Ext.init(application);
        NorsaDex.Ext.setDebug(true);
        // Throws SdkException if the config cannot be parsed; in that case the delegate and proxy
        // below are never created.
        SdkManager.getInstance().loadGameConfig();

        delegate = new SdkImpl();
        lifecycleProxy = new ActivityLifecycleProxy();
        // Platform modules are notified last, after the config, the delegate and the proxy already
        // exist.
        PlatformModuleManager.getInstance().onAppAttachBaseContext(application);
    }

    @Override
    public void onAppConfigurationChanged(Configuration configuration) {
        PlatformModuleManager.getInstance().onAppConfigurationChanged(configuration);
    }

    @Override
    public void onAppCreate(Context context) {
        PlatformModuleManager.getInstance().onAppCreate(context);
    }

    @Override
    public void onAppLowMemory() {
        PlatformModuleManager.getInstance().onAppLowMemory();
    }

    @Override
    public void onAppTerminate() {
        PlatformModuleManager.getInstance().onAppTerminate();
    }

    @Override
    public void onAppTrimMemory(int level) {
        PlatformModuleManager.getInstance().onAppTrimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        lifecycleProxy.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        // The reference is stored before forwarding, so code running inside the proxy's onCreate
        // already gets this activity from getActivity. Each new onCreate replaces the previous
        // reference.
        activityRef = new WeakReference<>(activity);
        lifecycleProxy.onCreate(activity, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The weak reference is not cleared here; it lapses only when the activity is collected or
        // when a later onCreate replaces it.
        lifecycleProxy.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        lifecycleProxy.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        lifecycleProxy.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        lifecycleProxy.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        lifecycleProxy.onRestart();
    }

    @Override
    public void onResume() {
        lifecycleProxy.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        lifecycleProxy.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        lifecycleProxy.onStart();
    }

    @Override
    public void onStop() {
        lifecycleProxy.onStop();
    }

    @Override
    public void sdkExitGame(NorsaDexExitCallback callback) {
        // SDK calls pass through to SdkImpl with their arguments and callbacks unchanged, so any
        // result reaches the caller from the delegate, not from this class.
        delegate.sdkExitGame(callback);
    }

    @Override
    public void sdkInit(Activity activity, NorsaDexCallback<String> callback) {
        delegate.sdkInit(activity, callback);
    }

    @Override
    public void sdkLogin(NorsaDexLoginCallback<NorsaDexUserInfo> callback) {
        delegate.sdkLogin(callback);
    }

    @Override
    public void sdkLogout() {
        delegate.sdkLogout();
    }

    @Override
    public void sdkPay(NorsaDexPayInfo payInfo, NorsaDexCallback<Void> callback) {
        delegate.sdkPay(payInfo, callback);
    }

    @Override
    public void sdkReportRoleInfo(NorsaDexRoleInfo roleInfo) {
        delegate.sdkReportRoleInfo(roleInfo);
    }

    @Override
    public void sdkShowGameCenter() {
        delegate.sdkShowGameCenter();
    }

    @Override
    public String sdkVersion() {
        // Reported by SdkImpl; NorsaDexDeviceInfo records its own SDK version name separately and
        // does not call this method.
        return delegate.sdkVersion();
    }

}
