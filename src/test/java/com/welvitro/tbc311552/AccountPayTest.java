/*
 * End-to-end Robolectric tests of the account and payment flow. Each test fires a native entry
 * point by name through GameRun.js. It then waits with GameRun.await until a reply message, a
 * recorded backend request, a log line or a dialog appears, and checks paths, bodies, message
 * fields and SDK state. setUp clears the backend's pay method and the channel Payment's paid flag
 * before starting the game, so tests do not inherit another test's payment outcome. The helpers at
 * the end poll for the web pay dialog and for log text, and compute the MD5 used to check
 * signatures.
 */
package com.welvitro.tbc311552;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norsadex.gamesdk.backend.SdkBackend;
import com.norsadex.gamesdk.core.handler.SdkManager;
import com.norsadex.gamesdk.core.open.NorsaDexSdk;
import com.norsadex.gamesdk.core.ui.dialog.ProgressDialog;
import com.norsadex.gamesdk.core.ui.webview.WebPayDialog;
import com.quicksdk.Payment;
import com.quicksdk.User;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login, logout, role report, pay and web pay from the JS side, and the SDK public calls, through
 * the channel module and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPayTest {

    /**
     * Role fields shared by role reports and pay requests. They carry no braces, so they can be
     * joined with dataType or order fields.
     */
    static final String ROLE = "\"roleId\":\"r1\",\"roleName\":\"勇者\",\"serverId\":\"s1\",\"serverName\":\"一区\","
            + "\"roleLevel\":\"10\",\"roleVip\":\"1\",\"combatNum\":\"999\"";
    /**
     * A complete pay request: the role plus currency, order and product fields, priced at 6.
     */
    static final String PAY = "{" + ROLE + ",\"currency\":\"CNY\",\"cpOrderId\":\"cp1\",\"productId\":\"p6\","
            + "\"productName\":\"元宝\",\"productDesc\":\"60元宝\",\"productPrice\":\"6\",\"extString\":\"ext\"}";

    private SdkBackend backend;

    @Before
    public void setUp() throws Exception {
        // The received list is not cleared here, which is why each test remembers a starting
        // index.
        backend = GameRun.backend();
        // An empty pay method keeps payments on channel billing. Tests that want the web pay page
        // set a URL instead.
        backend.setPayMethod("");
        // Channel billing answers unpaid unless a test sets this flag.
        Payment.getInstance().setPaid(false);
        GameRun.start();
    }

    /**
     * Logs in from JS and returns the login message.
     */
    static JSONObject login() throws Exception {
        // Counted before the call, so the wait ends on the first new message and not on an old
        // one.
        final int before = GameRun.messages().size();
        GameRun.js("SDKLoginNative", "");
        GameRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return GameRun.messages().size() > before;
            }
        });
        // The newest message is taken as the login reply.
        return last();
    }

    static JSONObject last() {
        List<JSONObject> messages = GameRun.messages();
        return messages.get(messages.size() - 1);
    }

    /**
     * The requests the backend got from the given index on, once the main looper has settled.
     */
    static List<SdkBackend.Received> since(final SdkBackend backend, final int from, final int count) throws Exception {
        // Waits until at least count requests exist past from, then idles briefly so that
        // callbacks triggered by the replies finish before any assertion.
        GameRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return backend.getReceived().size() >= from + count;
            }
        });
        GameRun.idleFor(100);
        // A view of the backend's list from from to its current end.
        return backend.getReceived().subList(from, backend.getReceived().size());
    }

    @Test
    public void loginSendsTheBackendUserAndStoresTheSession() throws Exception {
        int before = backend.getReceived().size();
        JSONObject message = login();

        // Both the user ID and the name in the reply equal mem_ followed by the login body's
        // sdk_mem_id. The token equals the stored session's user_token.
        SdkBackend.Received request = since(backend, before, 1).get(0);
        assertEquals("/login", request.path);
        // The login body carries the fixed extension value tb311552.
        assertEquals("tb311552", request.body.get("sdk_ext"));
        String memId = "mem_" + request.body.get("sdk_mem_id");
        assertEquals("login", message.getString("callType"));
        assertEquals(0, message.getInt("sdkcode"));
        assertEquals(memId, message.getString("userId"));
        assertEquals(memId, message.getString("userName"));
        assertEquals(SdkManager.getInstance().getLoginInfo().user_token, message.getString("token"));
    }

    @Test
    public void loginFailsOnAnErrorAnswerOrNoBackend() throws Exception {
        // With an empty game_id, login reports sdkcode 1 and keeps no session.
        SdkManager.getInstance().getGameConfig().setGame_id("");
        assertEquals(1, login().getInt("sdkcode"));
        assertFalse(SdkManager.getInstance().isLoggedIn());

        // Restores game_id, then points the gateway property at /down under the backend URL. Login
        // still ends with sdkcode 1 and no session.
        SdkManager.getInstance().getGameConfig().setGame_id("552");
        System.setProperty("norsadex.gateway", backend.getUrl() + "/down");
        assertEquals(1, login().getInt("sdkcode"));
        assertFalse(SdkManager.getInstance().isLoggedIn());
    }

    @Test
    public void logoutClearsTheSessionAndSendsNothingWithoutOne() throws Exception {
        // Without a session, logout posts no message at all.
        GameRun.js("SDKLogoutNative", "");
        assertTrue(GameRun.messages().isEmpty());

        // After a login, logout replies with callType logout and sdkcode 0 and drops the session.
        login();
        GameRun.js("SDKLogoutNative", "");
        assertEquals("logout", last().getString("callType"));
        assertEquals(0, last().getInt("sdkcode"));
        assertFalse(SdkManager.getInstance().isLoggedIn());
    }

    @Test
    public void roleDataReachesTheChannelAndTheBackend() throws Exception {
        // Sent before login. The requests counted below start after the login, and
        // roleDataIsDroppedBeforeLoginOrWithAKeyMissing checks that this call sends nothing.
        GameRun.js("SDKRoleDataNative", "{" + ROLE + ",\"dataType\":2}");
        login();
        int before = backend.getReceived().size();
        // dataType 2 reaches the backend as role event "2" with snake_case keys. The channel User
        // records the role and marks it as created.
        GameRun.js("SDKRoleDataNative", "{" + ROLE + ",\"dataType\":2}");
        SdkBackend.Received report = since(backend, before, 1).get(0);
        assertEquals("/roleReport", report.path);
        JSONObject role = new JSONObject(report.body.get("role"));
        assertEquals("2", role.getString("event"));
        assertEquals("r1", role.getString("role_id"));
        assertEquals("勇者", role.getString("role_name"));
        assertEquals("r1", User.getInstance().getRoleInfo().getGameRoleID());
        assertTrue(User.getInstance().isCreateRole());

        // dataType 1 and 3 are still reported with their own event, but they leave isCreateRole
        // false.
        for (int dataType : new int[]{1, 3}) {
            before = backend.getReceived().size();
            GameRun.js("SDKRoleDataNative", "{" + ROLE + ",\"dataType\":" + dataType + "}");
            role = new JSONObject(since(backend, before, 1).get(0).body.get("role"));
            assertEquals(String.valueOf(dataType), role.getString("event"));
            assertFalse(User.getInstance().isCreateRole());
        }
    }

    @Test
    public void roleDataIsDroppedBeforeLoginOrWithAKeyMissing() throws Exception {
        // Role data before login, and role data with only roleId and dataType, both send nothing,
        // so before plus 1 covers just the login.
        int before = backend.getReceived().size();
        GameRun.js("SDKRoleDataNative", "{" + ROLE + ",\"dataType\":2}");
        login();
        GameRun.js("SDKRoleDataNative", "{\"roleId\":\"r1\",\"dataType\":2}");
        // Nothing is awaited here, so the test idles to give a wrongly sent report time to arrive.
        GameRun.idleFor(200);
        assertEquals(1, backend.getReceived().size() - before);
        assertEquals("/login", backend.getReceived().get(before).path);
    }

    @Test
    public void payCreatesTheOrderAndChannelBillingAnswersUnpaid() throws Exception {
        login();
        int before = backend.getReceived().size();
        // Clears the log so awaitLog only matches lines from this payment.
        ShadowLog.clear();
        GameRun.js("SDKPayNative", PAY);
        // The order request carries order and role as JSON strings inside the form body.
        SdkBackend.Received request = since(backend, before, 1).get(0);
        assertEquals("/orderPay", request.path);
        assertEquals("cp1", new JSONObject(request.body.get("order")).getString("cp_order_id"));
        assertEquals("6", new JSONObject(request.body.get("order")).getString("product_price"));
        assertEquals("r1", new JSONObject(request.body.get("role")).getString("role_id"));
        // With the paid flag off, channel billing logs a failure. The channel order still holds an
        // ID starting with ND and amount 6.0, taken from productPrice 6.
        awaitLog("渠道支付失败");
        assertTrue(Payment.getInstance().getOrderInfo().getCpOrderID().startsWith("ND"));
        assertEquals(6.0, Payment.getInstance().getOrderInfo().getAmount(), 0);

        // Setting the flag makes the second payment log success.
        Payment.getInstance().setPaid(true);
        GameRun.js("SDKPayNative", PAY);
        awaitLog("渠道支付成功");
    }

    @Test
    public void payNeedsALoginAndEveryKey() throws Exception {
        // A pay without login and a pay with productId renamed both send nothing, so only the
        // login is counted: 1.
        int before = backend.getReceived().size();
        GameRun.js("SDKPayNative", PAY);
        login();
        GameRun.js("SDKPayNative", PAY.replace("\"productId\"", "\"product\""));
        GameRun.idleFor(200);
        assertEquals(1, backend.getReceived().size() - before);
    }

    @Test
    public void anOrderAnswerWithoutDataFailsThePayment() throws Exception {
        login();
        // Port 0 picks a free port. The server answers every path with code 200 and no data field.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] bytes = "{\"code\":200,\"msg\":\"ok\"}".getBytes("UTF-8");
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            }
        });
        server.start();
        // Redirects the SDK's gateway to that server.
        System.setProperty("norsadex.gateway", "http://127.0.0.1:" + server.getAddress().getPort());
        ShadowLog.clear();
        GameRun.js("SDKPayNative", PAY);
        // A reply without data is logged as an order failure with code -1. No order success and no
        // channel pay log follow.
        awaitLog("SDK创建订单失败, code: -1");
        // The expected failure is already logged before the server stops, so the negative checks
        // below still see every log line from this payment.
        server.stop(0);
        assertFalse(logged("SDK创建订单成功"));
        assertFalse(logged("渠道支付"));
    }

    @Test
    public void aPayUrlOpensTheWebPayDialog() throws Exception {
        JSONObject user = login();
        // A pay method URL sends the payment to the web pay dialog instead of channel billing.
        backend.setPayMethod("https://pay.gamehost.example/cashier");
        int before = backend.getReceived().size();
        GameRun.js("SDKPayNative", PAY);
        since(backend, before, 1);
        Dialog dialog = awaitWebPayDialog();
        WebView webView = dialog.findViewById(R.id.tb_sdk_web_view);
        // The loaded URL is the pay URL followed by orderId, the game and channel fields, the
        // product name, amount 6, and the login token last.
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://pay.gamehost.example/cashier?orderId=ND"));
        assertTrue(url, url.contains("&gameId=552&chId=311&chName=quick&payToken="));
        assertTrue(url, url.endsWith("&productName=元宝&amount=6&token=" + user.getString("token")));
        // While online, the reload view stays hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.tb_sdk_reload_view).getVisibility());

        // PayWebViewClient: a page start shows the loading dialog, the finish hides it, an error shows the page
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, url, null);
        // Read right after onPageStarted, so the latest dialog is the one that call opened.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        client.onPageFinished(webView, url);
        assertFalse(loading.isShowing());
        // Set invisible first, so the error callback's effect can be seen.
        webView.setVisibility(View.INVISIBLE);
        client.onReceivedError(webView, -2, "offline", url);
        assertEquals(View.VISIBLE, webView.getVisibility());

        // Clicking the close view dismisses the dialog.
        dialog.findViewById(R.id.tb_sdk_close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void offlineWebPayShowsTheReloadViewAndATapRetries() throws Exception {
        login();
        backend.setPayMethod("https://pay.gamehost.example/cashier");
        // Marks both Wi-Fi and mobile networks as disconnected before paying.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        GameRun.js("SDKPayNative", PAY);
        Dialog dialog = awaitWebPayDialog();
        WebView webView = dialog.findViewById(R.id.tb_sdk_web_view);
        // Offline, the dialog shows the reload view and loads no URL.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tb_sdk_reload_view).getVisibility());
        assertNull(shadowOf(webView).getLastLoadedUrl());

        // Back online, a tap on the no-network view hides the reload view and loads the pay URL.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        dialog.findViewById(R.id.tb_sdk_no_net).performClick();
        assertEquals(View.GONE, dialog.findViewById(R.id.tb_sdk_reload_view).getVisibility());
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://pay.gamehost.example/cashier?orderId=ND"));
    }

    @Test
    public void signingSortsTheBodyAndSendsTheTokenOnlyWithASession() throws Exception {
        // Counted before login, so the request just before this index must be the initReport sent
        // during start.
        int before = backend.getReceived().size();
        login();
        GameRun.js("SDKRoleDataNative", "{" + ROLE + ",\"dataType\":1}");
        // Two requests follow: the login and the role report.
        List<SdkBackend.Received> received = since(backend, before, 2);
        String appKey = SdkManager.getInstance().getAppKey();
        SdkBackend.Received init = backend.getReceived().get(before - 1);
        assertEquals("/initReport", init.path);
        // initReport and login carry no token. The role report after login carries the session's
        // user_token.
        assertNull(init.token);
        assertNull(received.get(0).token);
        assertEquals(SdkManager.getInstance().getLoginInfo().user_token, received.get(1).token);
        for (SdkBackend.Received request : new SdkBackend.Received[]{init, received.get(0), received.get(1)}) {
            // Rebuilds the signature. Body keys are sorted with an English Collator, ch_sign is
            // removed, the pairs are joined as key=value&, then key= and the app key are appended,
            // and the MD5 is taken in uppercase hex. For example, a body {b:2, a:1} gives
            // a=1&b=2&key=K.
            java.util.TreeMap<String, String> sorted = new java.util.TreeMap<>(java.text.Collator.getInstance(java.util.Locale.ENGLISH));
            sorted.putAll(request.body);
            String sign = sorted.remove("ch_sign");
            StringBuilder text = new StringBuilder();
            for (java.util.Map.Entry<String, String> entry : sorted.entrySet()) {
                text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
            text.append("key=").append(appKey);
            // The path is the failure message, naming the request whose signature differs.
            assertEquals(request.path, md5(text.toString()).toUpperCase(), sign);
        }
    }

    @Test
    public void sdkVersionAndGameCenterNeedingALogin() throws Exception {
        assertEquals("1.0.5", NorsaDexSdk.getInstance().getSdk().sdkVersion());
        ShadowLog.clear();
        // Opening the game center without a session logs a failure. After login the same call logs
        // none.
        NorsaDexSdk.getInstance().getSdk().sdkShowGameCenter();
        assertTrue(logged("打开游戏中心失败"));
        login();
        ShadowLog.clear();
        NorsaDexSdk.getInstance().getSdk().sdkShowGameCenter();
        assertFalse(logged("打开游戏中心失败"));
    }

    /**
     * Polls until the most recent dialog is a WebPayDialog. Other dialogs, such as the loading
     * dialog, don't count.
     */
    static Dialog awaitWebPayDialog() throws Exception {
        GameRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof WebPayDialog;
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    static void awaitLog(final String text) throws Exception {
        GameRun.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return logged(text);
            }
        });
    }

    /**
     * Substring match over every captured log message, so callers pass a distinctive fragment.
     */
    static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static String md5(String text) throws Exception {
        byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        // Signum 1 reads the digest as positive, and %032x pads the leading zeros back. A digest
        // starting 0x0f prints 0f..., so the result is always 32 lowercase characters, like
        // MD5.md5.
        return String.format("%032x", new java.math.BigInteger(1, digest));
    }
}
