/*
 * Exercises the JS-to-native interfaces registered on the game view, along with exit and the
 * forwarding of lifecycle calls. Each test starts the app through GameRun, calls interfaces by
 * name with GameRun.js, and reads replies from the list of strings the view sent to JS. Exit is
 * checked in both modes: in channel mode the channel Sdk's recorded calls show the exit and the
 * callback confirms before the call returns, and in official mode alert dialogs appear and their
 * buttons are clicked. The lifecycle test builds MainActivity directly so it can step the
 * controller through pause, stop and restart.
 */
package com.welvitro.tbc311552;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.norsadex.gamesdk.core.open.NorsaDexSdk;
import com.norsadex.gamesdk.core.open.listener.NorsaDexExitCallback;
import com.quicksdk.Sdk;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The other JS interfaces, exit and the back key, and the lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeInterfacesTest {

    @Test
    public void nativeInfoAndInitAnswerJs() throws Exception {
        GameRun.start();
        GameRun.js("GetNativeInfo", "");
        // GetNativeInfo answers under its own name with plain JSON, not the Base64 form that
        // GameRun.messages decodes, so the reply is parsed raw.
        String[] reply = GameRun.egret().getSentToJs().get(0);
        assertEquals("GetNativeInfo", reply[0]);
        JSONObject info = new JSONObject(reply[1]);
        assertEquals("EgretNative", info.getString("nativeType"));
        assertEquals("1.0.0", info.getString("appVersion"));

        GameRun.js("SDKInitNative", "");
        JSONObject init = AccountPayTest.last();
        assertEquals("init", init.getString("callType"));
        assertEquals("android", init.getString("os"));
        assertEquals(0, init.getInt("sdkcode"));
    }

    @Test
    public void openUrlAndCopy() throws Exception {
        MainActivity activity = GameRun.start();
        GameRun.js("SDKOpenNativeUrl", "{\"url\":\"https://www.gamehost.example/notice\"}");
        // An https URL becomes an ACTION_VIEW intent started from the activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.gamehost.example/notice", intent.getDataString());
        // checkActivities(true) makes Robolectric throw when no activity handles an intent, so the
        // weixin URL below shows the interface absorbs the missing handler while the activity
        // keeps running.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        GameRun.js("SDKOpenNativeUrl", "{\"url\":\"weixin://dl/business\"}");
        assertFalse(activity.isFinishing());

        // The text is copied exactly as given, non-ASCII characters included.
        GameRun.js("SDKCopyNative", "礼包码 ABC123");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("礼包码 ABC123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void closeLoadingViewRemovesItAndTheOthersOnlyLog() throws Exception {
        MainActivity activity = GameRun.start();
        int children = activity.frameLayout.getChildCount();
        // closeLoadingView removes exactly one child, the loading image on top.
        GameRun.js("closeLoadingView", "");
        assertEquals(children - 1, activity.frameLayout.getChildCount());
        // Each of these names is registered, since GameRun.js would throw otherwise, yet none
        // sends anything to JS or changes the layout, as the two checks after the loop show.
        for (String name : new String[]{"@onState", "@egretGameStarted", "@onError", "@egretCustomGameStarted", "@onJSError", "SDKsetDataNative"}) {
            GameRun.js(name, "{}");
        }
        assertTrue(GameRun.egret().getSentToJs().isEmpty());
        assertEquals(children - 1, activity.frameLayout.getChildCount());
    }

    /**
     * Calls the SDK's exit with a callback that notes its answers.
     */
    private static List<String> exitGame() {
        // The callback adds to the list when an answer comes; the list is returned at once and can
        // still be empty when the answer waits on a dialog.
        final List<String> results = new ArrayList<>();
        NorsaDexSdk.getInstance().getSdk().sdkExitGame(new NorsaDexExitCallback() {
            @Override
            public void onExitConfirm() {
                results.add("confirm");
            }

            @Override
            public void onExitCancel() {
                results.add("cancel");
            }
        });
        return results;
    }

    @Test
    public void channelExitConfirmsThroughTheSdk() throws Exception {
        GameRun.start();
        List<String> results = exitGame();
        // getCalls records each call the channel Sdk received, newest last.
        assertEquals("exit", Sdk.getInstance().getCalls().get(Sdk.getInstance().getCalls().size() - 1));
        // In channel mode the confirm arrives before exitGame returns.
        assertEquals("[confirm]", results.toString());
    }

    @Test
    public void officialExitDialogFromJsAndTheBackKey() throws Exception {
        Intent next = GameRun.launch();
        // The module is switched between launch and start, so MainActivity's init runs with the
        // official module.
        GameRun.official();
        MainActivity activity = GameRun.start(next);

        GameRun.js("SDKExitNative", "");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出游戏", shadowOf(dialog).getTitle().toString());
        assertEquals("再玩一会", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The positive button, 再玩一会, closes the dialog and leaves the activity running.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        GameRun.idleFor(100);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // onKeyDown returns true for the back key, so the activity takes the key itself and opens
        // a second exit dialog.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog backDialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(backDialog != dialog && backDialog.isShowing());
        backDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        GameRun.idleFor(100);

        // 确认退出 ends the process through SDKHandler, so it is followed here up to the SDK callback
        List<String> results = exitGame();
        AlertDialog confirmDialog = ShadowAlertDialog.getLatestAlertDialog();
        // In this dialog the confirming button is the negative one.
        assertEquals("确认退出", confirmDialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        confirmDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        GameRun.idleFor(100);
        // Here confirm arrives only after the dialog click and a short idle.
        assertEquals("[confirm]", results.toString());
    }

    @Test
    public void lifecycleReachesEgretAndTheChannelSdk() throws Exception {
        GameRun.backend();
        Intent next = GameRun.launch();
        // setup runs create, start and resume, so the channel Sdk's call list is cleared
        // afterwards to keep only the steps below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        Sdk.getInstance().getCalls().clear();
        controller.pause();
        // Pausing the activity pauses the game view too.
        assertTrue(GameRun.egret().isPaused());
        controller.resume();
        assertFalse(GameRun.egret().isPaused());
        controller.pause().stop().restart().resume();
        // Each lifecycle step reaches the channel Sdk in the order the controller ran it, restart
        // included.
        assertEquals("[onPause, onResume, onPause, onStop, onRestart, onStart, onResume]", Sdk.getInstance().getCalls().toString());
        // The channel Sdk holds this same activity instance.
        assertSame(controller.get(), Sdk.getInstance().getActivity());
        assertSame(RuntimeEnvironment.getApplication(), controller.get().getApplication());
    }
}
