/*
 * Runs login, pay and logout with the official module, whose login is answered through a 登录模拟
 * alert dialog. setUp points the gateway at the backend, sets its pay method, and switches to the
 * official module between launch and start. Answers arrive asynchronously, so each step waits on
 * the main looper for a new JS message or a toast before it checks the backend's requests and the
 * SDK's stored login info.
 */
package com.welvitro.tbc311552;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.norsadex.gamesdk.backend.SdkBackend;
import com.norsadex.gamesdk.core.handler.SdkManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login, logout and pay through the official module's simulated dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficialModuleTest {

    /**
     * Kept in a field so each test can read the requests made during it.
     */
    private SdkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = GameRun.backend();
        backend.setPayMethod("");
        android.content.Intent next = GameRun.launch();
        GameRun.official();
        GameRun.start(next);
    }

    /**
     * Calls SDKLoginNative, answers the 登录模拟 dialog with the button and returns the login
     * message.
     */
    private JSONObject login(int button) throws Exception {
        // Counting the messages first lets the wait end on the first new message after the click;
        // it is final so the anonymous Callable can read it.
        final int before = GameRun.messages().size();
        GameRun.js("SDKLoginNative", "");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("登录模拟", shadowOf(dialog).getTitle().toString());
        // The test's checks show that the positive button gives a successful login and the
        // negative one a failed login.
        dialog.getButton(button).performClick();
        GameRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return GameRun.messages().size() > before;
            }
        });
        return AccountPayTest.last();
    }

    @Test
    public void loginSuccessPostsThePlatformUserAndFailureSendsCodeOne() throws Exception {
        int before = backend.getReceived().size();
        JSONObject message = login(DialogInterface.BUTTON_POSITIVE);
        // The first request after the count is the /login post.
        SdkBackend.Received request = backend.getReceived().get(before);
        assertEquals("/login", request.path);
        assertEquals(0, message.getInt("sdkcode"));
        // userId is the backend's sdk_mem_id with a mem_ prefix: sdk_mem_id 42 gives mem_42.
        assertEquals("mem_" + request.body.get("sdk_mem_id"), message.getString("userId"));
        assertEquals(SdkManager.getInstance().getLoginInfo().user_token, message.getString("token"));

        // Clearing the login info first means the failed login starts logged out, so isLoggedIn
        // below reflects the failure alone.
        SdkManager.getInstance().clearLoginInfo();
        message = login(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("login", message.getString("callType"));
        // A failed login reports sdkcode 1 and leaves the SDK logged out.
        assertEquals(1, message.getInt("sdkcode"));
        assertFalse(SdkManager.getInstance().isLoggedIn());
    }

    @Test
    public void logoutAndPayAfterLogin() throws Exception {
        login(DialogInterface.BUTTON_POSITIVE);
        GameRun.js("SDKPayNative", AccountPayTest.PAY);
        // Pay completes asynchronously, and the 支付成功 toast marks its end.
        GameRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "支付成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The order pay request is the last one the backend received.
        assertEquals("/orderPay", backend.getReceived().get(backend.getReceived().size() - 1).path);

        GameRun.js("SDKLogoutNative", "");
        assertEquals("logout", AccountPayTest.last().getString("callType"));
        assertEquals(0, AccountPayTest.last().getInt("sdkcode"));
        // After logout the SDK no longer counts as logged in.
        assertTrue(!SdkManager.getInstance().isLoggedIn());
    }
}
