/*
 * Keeps one lazily created manager per process. Its onAppAttachBaseContext reads the game config
 * and picks either the official or the channel NorsaDexPlatformModuleImpl, creating it by class
 * name. After that it forwards application lifecycle callbacks to that module.
 * onAppAttachBaseContext must run before every other forwarder, because they all dereference
 * platformModule with no null check.
 */
package com.norsadex.gamesdk.core.module;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.norsadex.gamesdk.core.exception.SdkException;
import com.norsadex.gamesdk.core.handler.SdkManager;
import com.norsadex.gamesdk.core.standard.INorsaDexApplicationLifecycle;
import com.norsadex.gamesdk.framework.common.util.ClassUtils;

/**
 * 平台渠道模块加载类
 */
public final class PlatformModuleManager implements INorsaDexApplicationLifecycle {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object, so no
     * thread can see a partly constructed manager.
     */
    private static volatile PlatformModuleManager instance = null;

    /**
     * Stays null until onAppAttachBaseContext succeeds, and getPlatformModule returns null before
     * then.
     */
    private NorsaDexBaseModule platformModule;

    private PlatformModuleManager() {

    }

    public static PlatformModuleManager getInstance() {
        if (instance == null) {
            synchronized (PlatformModuleManager.class) {
                if (instance == null) {
                    instance = new PlatformModuleManager();
                }
            }
        }
        return instance;
    }

    public NorsaDexBaseModule getPlatformModule() {
        return platformModule;
    }

    @Override
    public void onAppAttachBaseContext(Application base) {

        // The config flag picks between two classes that share the same simple name in different
        // packages. Only the class whose package is chosen must be present at runtime.
        if (SdkManager.getInstance().getGameConfig().isOfficial()) {
            platformModule = ClassUtils.createInstance("com.norsadex.gamesdk.core.official.NorsaDexPlatformModuleImpl");
        } else {
            platformModule = ClassUtils.createInstance("com.norsadex.gamesdk.core.channel.NorsaDexPlatformModuleImpl");
        }

        // A null result from createInstance stops startup here with SdkException, instead of
        // letting each later forwarder fail on its own.
        if (platformModule == null) {
            throw new SdkException("平台模块加载失败!");
        }

        platformModule.onAppAttachBaseContext(base);
    }

    @Override
    public void onAppConfigurationChanged(Configuration newConfig) {
        platformModule.onAppConfigurationChanged(newConfig);
    }

    @Override
    public void onAppCreate(Context context) {
        platformModule.onAppCreate(context);
    }

    @Override
    public void onAppLowMemory() {
        platformModule.onAppLowMemory();
    }

    @Override
    public void onAppTerminate() {
        platformModule.onAppTerminate();
    }

    @Override
    public void onAppTrimMemory(int level) {
        platformModule.onAppTrimMemory(level);
    }
}
