/*
 * Checks the app's start path under Robolectric: the application object is the App the SDK
 * framework holds, the game config loads with its game id and picks a platform module, and the
 * launcher splash leads into MainActivity, which reports init to the backend and shows the game
 * view. Each test drives the app through GameRun, which sets the gateway system property before a
 * start; the last test overrides that property after launch so init fails.
 */
package com.welvitro.tbc311552;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norsadex.gamesdk.backend.SdkBackend;
import com.norsadex.gamesdk.core.handler.SdkManager;
import com.norsadex.gamesdk.core.module.PlatformModuleManager;
import com.norsadex.gamesdk.framework.NorsaDex;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The app's start, the launcher, and MainActivity up to the game view.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartLoadsConfigAndTheModuleItNames() {
        // Robolectric creates the application class the manifest names, so this holds only if the
        // manifest names App.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertSame(RuntimeEnvironment.getApplication(), NorsaDex.app());
        // The config is already loaded when the test body runs, so its game id can be read without
        // starting any activity.
        assertEquals("552", SdkManager.getInstance().getGameConfig().getGame_id());
        // Two NorsaDexPlatformModuleImpl classes exist in different packages, and only the fully
        // qualified names tell the channel one from the official one.
        assertEquals(com.norsadex.gamesdk.core.channel.NorsaDexPlatformModuleImpl.class,
                PlatformModuleManager.getInstance().getPlatformModule().getClass());

        // Setting the official flag and loading the module again swaps the module, so the choice
        // is read from the config on each load.
        GameRun.official();
        assertEquals(com.norsadex.gamesdk.core.official.NorsaDexPlatformModuleImpl.class,
                PlatformModuleManager.getInstance().getPlatformModule().getClass());
    }

    @Test
    public void launcherStartsMainActivityWhenItsSplashStops() throws Exception {
        // launch idles the main looper for one second so the splash's delayed start fires before
        // the next intent is read.
        Intent next = GameRun.launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mainActivityReportsInitAndShowsTheGameView() throws Exception {
        SdkBackend backend = GameRun.backend();
        // Counting the earlier requests first lets the test find its own init request even if the
        // backend already holds some.
        int before = backend.getReceived().size();
        MainActivity activity = GameRun.start();

        SdkBackend.Received init = backend.getReceived().get(before);
        assertEquals("/initReport", init.path);
        assertEquals("552", init.body.get("game_id"));
        // device is a JSON string inside the body, so the package name is matched as text rather
        // than parsed.
        assertTrue(init.body.get("device").contains("\"package_name\":\"com.welvitro.tbc311552\""));
        assertEquals(GameConfig.GameUrl, GameRun.egret().getUrl());
        assertSame(GameRun.egret().getRootFrameLayout(), activity.frameLayout);
        // The game's root layout is the first child of the content view, so it is the view the
        // activity set as its content.
        assertSame(activity.frameLayout, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The last child is an ImageView, so a loading image sits above the game view until
        // closeLoadingView removes it.
        assertTrue(activity.frameLayout.getChildAt(activity.frameLayout.getChildCount() - 1) instanceof ImageView);
        // callFromJs returns true when an interface by that name is registered.
        assertTrue(GameRun.egret().callFromJs("SDKsetDataNative", ""));
        // A successful init sends no callJSNativeFunc message to JS.
        assertTrue(GameRun.messages().isEmpty());
    }

    @Test
    public void initFailingAtTheBackendSendsSwitchAccount() throws Exception {
        Intent next = GameRun.launch();
        // Pointing the gateway at a /down path makes init fail; start(next) is used because
        // start() would call backend() and set the property back.
        System.setProperty("norsadex.gateway", GameRun.backend().getUrl() + "/down");
        MainActivity activity = GameRun.start(next);

        // A failed init never builds the game layout, so start returned because a JS message
        // arrived instead.
        assertNull(activity.frameLayout);
        List<JSONObject> messages = GameRun.messages();
        assertEquals(1, messages.size());
        assertEquals("switchAccount", messages.get(0).getString("callType"));
        assertEquals("android", messages.get(0).getString("os"));
        // The switchAccount message carries sdkcode 0 even though init failed.
        assertEquals(0, messages.get(0).getInt("sdkcode"));
    }
}
