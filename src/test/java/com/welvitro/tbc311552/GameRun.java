package com.welvitro.tbc311552;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.norsadex.gamesdk.backend.SdkBackend;
import com.norsadex.gamesdk.core.handler.SdkManager;
import com.norsadex.gamesdk.core.module.PlatformModuleManager;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as the manifest joins it, against the backend stand-in: the launcher activity, its
 * intent into MainActivity, the SDK splash and init until the game's views show.
 */
public final class GameRun {

    /**
     * This is static, so one backend serves every test in the JVM and is started at most once.
     */
    private static SdkBackend backend;

    private GameRun() {
    }

    /**
     * The backend stand-in, started once, with the gateway setting pointed at it.
     */
    public static SdkBackend backend() throws Exception {
        if (backend == null) {
            backend = new SdkBackend().start();
        }
        // The property is set on every call, not just the first, because tests repoint the gateway
        // elsewhere (for example to /down). Each call restores it.
        System.setProperty("norsadex.gateway", backend.getUrl());
        return backend;
    }

    /**
     * Starts the manifest's launcher activity and returns the intent it starts when its splash
     * stops.
     */
    public static Intent launch() throws Exception {
        Intent launchIntent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class is read from the manifest's launch intent, so the run follows
        // whichever activity the manifest marks as launcher.
        Class<? extends Activity> launcher = Class.forName(launchIntent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launchIntent).setup().get();
        // This gives the splash 1000 ms of looper time to post its start. Without it,
        // getNextStartedActivity returns null.
        idleFor(1000);
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Creates MainActivity from the intent and runs through the SDK splash and init.
     */
    public static MainActivity start(Intent intent) throws Exception {
        // SdkManager is a singleton across tests, so login info left by an earlier test would
        // change the start.
        SdkManager.getInstance().clearLoginInfo();
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The SDK splash needs looper time. Init then answers through the backend, which also
        // needs real time, hence the await.
        idleFor(3000);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Either outcome ends the wait: the game view is set on success, or a JS message
                // is sent on failure.
                return activity.frameLayout != null || !messages().isEmpty();
            }
        });
        return activity;
    }

    /**
     * The whole start, from the launcher, against the backend stand-in.
     */
    public static MainActivity start() throws Exception {
        backend();
        return start(launch());
    }

    /**
     * Switches the loaded config to the official module and lets PlatformModuleManager load it
     * again, as the app does at start.
     */
    public static void official() {
        SdkManager.getInstance().getGameConfig().setOfficial(true);
        // The module is chosen from the config here, so it has to be called again after
        // setOfficial for the swap to take effect.
        PlatformModuleManager.getInstance().onAppAttachBaseContext(RuntimeEnvironment.getApplication());
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper until the condition holds, for ten seconds at most.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        // This is a wall-clock deadline, not looper time, because work off the main thread has to
        // finish too.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The short sleep lets background threads progress between looper runs.
            Thread.sleep(10);
        }
        throw new AssertionError("condition not met in 10 s");
    }

    public static EgretNativeAndroid egret() {
        return EgretNativeAndroid.current();
    }

    /**
     * The JS call as the game makes it, then the main looper run until it settles.
     */
    public static void js(String name, String message) throws Exception {
        if (!egret().callFromJs(name, message)) {
            throw new AssertionError("no interface " + name);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The messages native sent through callJSNativeFunc, Base64-decoded.
     */
    public static List<JSONObject> messages() {
        List<JSONObject> messages = new ArrayList<>();
        // Before any Egret instance exists there is nothing to read, so the result is an empty
        // list.
        if (egret() == null) {
            return messages;
        }
        for (String[] sent : egret().getSentToJs()) {
            // Only callJSNativeFunc payloads are Base64 JSON. Other sends, such as the
            // GetNativeInfo reply, are plain JSON and are skipped here.
            if ("callJSNativeFunc".equals(sent[0])) {
                try {
                    messages.add(new JSONObject(new String(Base64.decode(sent[1], Base64.DEFAULT), "UTF-8")));
                } catch (Exception e) {
                    // A payload that fails to decode fails the test instead of being dropped.
                    throw new AssertionError(e);
                }
            }
        }
        return messages;
    }
}
