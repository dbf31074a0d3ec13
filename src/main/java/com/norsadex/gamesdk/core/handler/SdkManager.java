/*
 * Process-wide holder for the SDK's shared state: the game config parsed from an asset, a device
 * info snapshot and the current login response. loadGameConfig must run before buildThirdUrl or
 * getAppKey, and getDeviceInfo returns null until initDeviceInfo has run. A non-null login
 * response is what counts as being logged in.
 */
package com.norsadex.gamesdk.core.handler;

import com.norsadex.gamesdk.core.entity.NorsaDexDeviceInfo;
import com.norsadex.gamesdk.core.entity.NorsaDexGameConfig;
import com.norsadex.gamesdk.core.exception.SdkException;
import com.norsadex.gamesdk.core.http.response.NorsaDexRepsLogin;
import com.norsadex.gamesdk.framework.JsonUtils;
import com.norsadex.gamesdk.framework.NorsaDex;
import com.norsadex.gamesdk.framework.common.util.AssetsUtils;
import com.norsadex.gamesdk.framework.common.util.LogUtils;

public class SdkManager {
    private static volatile SdkManager instance;

    private NorsaDexGameConfig gameConfig;
    private NorsaDexDeviceInfo deviceInfo;
    private NorsaDexRepsLogin loginInfo;

    private SdkManager() {
    }

    /**
     * Uses the same double-checked locking as NorsaDexHandler, relying on the volatile instance
     * field.
     */
    public static SdkManager getInstance() {
        if (instance == null) {
            synchronized (SdkManager.class) {
                if (instance == null) {
                    instance = new SdkManager();
                }
            }
        }
        return instance;
    }

    public String buildThirdUrl(String url){
        // Needs loadGameConfig to have run first, or gameConfig is null; url is appended as given,
        // so it must begin with "/". Example: channel "abc" with "/pay" gives ".../third/abc/pay".
        // The gateway address is the system property norsadex.gateway, defaulting to the real one.
        return System.getProperty("norsadex.gateway", "https://gateway.example") + "/third/" + gameConfig.getChannel_name() + url;
    }
    /**
     * Throws a NullPointerException if loadGameConfig has not run yet.
     */
    public String getAppKey() {
        return gameConfig.getApp_key();
    }

    public NorsaDexDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public NorsaDexGameConfig getGameConfig() {
        return gameConfig;
    }

    public NorsaDexRepsLogin getLoginInfo() {
        return loginInfo;
    }

    /**
     * Each call builds a fresh snapshot that replaces the earlier one. It must run after NorsaDex
     * is initialised, because the NorsaDexDeviceInfo constructor reads the application context.
     */
    public void initDeviceInfo() {
        deviceInfo = new NorsaDexDeviceInfo();
    }

    public boolean isLoggedIn() {
        return loginInfo != null;
    }

    public void loadGameConfig() {
        String json = AssetsUtils.getAssetsFileData("tb_game_config.json", NorsaDex.app());
        // A parse result of null is turned into an SdkException, so after this method returns
        // normally, gameConfig is never null.
        gameConfig = JsonUtils.fromJson(json, NorsaDexGameConfig.class);
        if (gameConfig == null) {
            throw new SdkException("tb_game_config.json读取失败!");
        }
        // Logged only after parsing succeeds, so a failed load throws without writing the JSON to
        // the log.
        LogUtils.d("loadConfig:"+json);
    }

    public void setLoginInfo(NorsaDexRepsLogin loginInfo) {
        this.loginInfo = loginInfo;
    }

    /**
     * Afterwards, isLoggedIn returns false and getLoginInfo returns null until setLoginInfo is
     * called again.
     */
    public void clearLoginInfo() {
        this.loginInfo = null;
    }
}
