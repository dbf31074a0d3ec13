/*
 * Connects the Egret player's named JS interfaces to the NorsaDex game SDK. setNativeLauncher
 * stores the activity and player on the shared instance and registers one callback per interface
 * name. Each callback either answers at once, forwards a request to the SDK, or opens a URL or
 * copies text through the stored activity. SDK login and logout results return through sendToJs to
 * the single JS entry point "callJSNativeFunc". startLauncher then loads GameConfig.GameUrl and
 * makes the player's root layout the activity's content.
 */
package com.welvitro.tbc311552;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;

import com.norsadex.gamesdk.core.open.NorsaDexSdk;
import com.norsadex.gamesdk.core.open.entity.NorsaDexPayInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexRoleInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexUserInfo;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexExitCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexLoginCallback;

import java.util.HashMap;
import java.util.Map;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge between the Egret native player and the NorsaDex SDK: registers the named external
 * interfaces the JS side calls, and answers through sendToJs. setNativeLauncher must run before
 * startLauncher, exit or sendToJs, since those read _activity and _nativeAndroid.
 */
public class SDKHandler {
    private final String TAG = "SDKHandler";

    /**
     * Created lazily on first getInstance. The callbacks reach _activity through getInstance(), so
     * setNativeLauncher must be called on that instance and not on one built with the public
     * constructor, or those reads find null.
     */
    private static SDKHandler _instance;
    public SDKHandler(){}
    public static SDKHandler getInstance() {
        if(_instance == null)
        {
            _instance = new SDKHandler();
        }
        return _instance;
    }
    private MainActivity _activity;
    private EgretNativeAndroid _nativeAndroid;

    /**
     * The SDK decides how to confirm exit. On confirm the process is killed; on cancel nothing
     * happens and the game keeps running.
     */
    public void exit() {
        NorsaDexSdk.getInstance().getSdk().sdkExitGame(new NorsaDexExitCallback() {
            @Override
            public void onExitConfirm() {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);

            }

            @Override
            public void onExitCancel() {
            }
        });
    }
    /**
     * Reads versionName for the running package from the package manager. This needs _activity, so
     * it works only after setNativeLauncher. On NameNotFoundException it keeps the empty default.
     */
    public String getAppVersionName() {

        String versionName = "";
        try {
            PackageManager pm = _activity.getPackageManager();
            PackageInfo pi = pm.getPackageInfo( _activity.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
    /**
     * The fields are stored before any interface is registered because startLauncher, sendToJs and
     * several callbacks read them later. Call this before JS can invoke any interface.
     */
    public void setNativeLauncher(MainActivity activity, final EgretNativeAndroid nativeAndroid) {

        _activity = activity;
        _nativeAndroid = nativeAndroid;

        // Replies on the same interface name rather than through callJSNativeFunc, and sends plain
        // JSON that is not Base64-encoded, such as
        // {"nativeType":"EgretNative","appVersion":"1.0"}. The argument s is ignored.
        nativeAndroid.setExternalInterface("GetNativeInfo", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String s) {

                JSONObject data = null;
                try {
                    data = new JSONObject();
                    data.put("nativeType", "EgretNative");
                    data.put("appVersion",getAppVersionName());
                    nativeAndroid.callExternalInterface("GetNativeInfo",data.toString());
                } catch (JSONException e) {
                    // callback cannot throw checked exceptions, so a JSON build failure is
                    // rethrown unchecked.
                    throw new RuntimeException(e);
                }

            }
        });
        // Makes no SDK call and reports success immediately. JS receives the Base64 form of a JSON
        // object holding os "android", callType "init" and sdkcode 0, with key order left to
        // HashMap.
        nativeAndroid.setExternalInterface("SDKInitNative", new INativePlayer.INativeInterface() {

            @Override
            public void callback(String s) {
                Map<String,Object> map = new HashMap<String,Object>();
                map.put("os", "android");
                map.put("callType", "init");
                map.put("sdkcode", 0);
                SDKHandler.getInstance().sendToJs(map);
            }
        });
        // Each call hands sdkLogin a new listener. Replies use callType "login", with sdkcode 0
        // for success and 1 for failure.
        nativeAndroid.setExternalInterface("SDKLoginNative", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String s) {

                NorsaDexSdk.getInstance().getSdk().sdkLogin(new NorsaDexLoginCallback<NorsaDexUserInfo>() {
                    @Override
                    public void onLoginSuccess(NorsaDexUserInfo userInfo) {
                        Map<String,Object> map = new HashMap<String,Object>();
                        map.put("os", "android");
                        map.put("callType", "login");
                        map.put("userId", userInfo.getUserId());
                        map.put("userName", userInfo.getUserName());
                        map.put("token", userInfo.getToken());
                        map.put("sdkcode", 0);
                        SDKHandler.getInstance().sendToJs(map);
                    }

                    @Override
                    public void onLoginFail(int code, String error) {
                        Map<String,Object> map = new HashMap<String,Object>();
                        map.put("os", "android");
                        map.put("callType", "login");
                        map.put("sdkcode", 1);
                        SDKHandler.getInstance().sendToJs(map);
                    }

                    @Override
                    public void onLogoutSuccess() {
                        Map<String,Object> map = new HashMap<String,Object>();
                        map.put("callType", "logout");
                        map.put("sdkcode", 0);
                        SDKHandler.getInstance().sendToJs(map);
                    }

                    @Override
                    public void onLogoutFail(int code, String error) {
                        Map<String,Object> map = new HashMap<String,Object>();
                        map.put("callType", "logout");
                        map.put("sdkcode", 1);
                        SDKHandler.getInstance().sendToJs(map);
                    }
                });

            }
        });
        nativeAndroid.setExternalInterface("SDKLogoutNative", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String s) {
                NorsaDexSdk.getInstance().getSdk().sdkLogout();
            }
        });
        nativeAndroid.setExternalInterface("SDKExitNative", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String s) {
                SDKHandler.getInstance().exit();
            }
        });
        nativeAndroid.setExternalInterface("SDKRoleDataNative", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String s) {

                // All seven role fields are required. getString throws JSONException for a missing
                // key, which is caught below, and then nothing is reported.
                try {
                    JSONObject obj = new JSONObject(s);
                    NorsaDexRoleInfo roleInfo = new NorsaDexRoleInfo();
                    roleInfo.setRoleId(obj.getString("roleId"));
                    roleInfo.setRoleName(obj.getString("roleName"));
                    roleInfo.setServerId(obj.getString("serverId"));
                    roleInfo.setServerName(obj.getString("serverName"));
                    roleInfo.setRoleLevel(obj.getString("roleLevel"));
                    roleInfo.setRoleVip(obj.getString("roleVip"));
                    roleInfo.setCombatNum(obj.getString("combatNum"));
                    // dataType 1 maps to online, 2 to create and 3 to level up. Any other value
                    // leaves the event unset, but the role is still reported. A missing dataType
                    // throws before the report.
                    if(obj.getInt("dataType") == 1)
                    {
                        roleInfo.setEvent(NorsaDexRoleInfo.ROLE_ONLINE);
                    }else if(obj.getInt("dataType") == 2)
                    {
                        roleInfo.setEvent(NorsaDexRoleInfo.ROLE_CREATE);
                    }else if(obj.getInt("dataType") == 3)
                    {
                        roleInfo.setEvent(NorsaDexRoleInfo.ROLE_LEVEL_UP);
                    }
                    NorsaDexSdk.getInstance().getSdk().sdkReportRoleInfo(roleInfo);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
        nativeAndroid.setExternalInterface("SDKPayNative", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String s) {

                // Needs every role key plus currency, cpOrderId, productId, productName,
                // productDesc, productPrice and extString. Any missing key aborts before sdkPay.
                // productPrice is passed as a string.
                try {
                    JSONObject obj = new JSONObject(s);
                    NorsaDexRoleInfo roleInfo = new NorsaDexRoleInfo();
                    roleInfo.setRoleId(obj.getString("roleId"));
                    roleInfo.setRoleName(obj.getString("roleName"));
                    roleInfo.setServerId(obj.getString("serverId"));
                    roleInfo.setServerName(obj.getString("serverName"));
                    roleInfo.setRoleLevel(obj.getString("roleLevel"));
                    roleInfo.setRoleVip(obj.getString("roleVip"));
                    roleInfo.setCombatNum(obj.getString("combatNum"));

                    NorsaDexPayInfo payInfo = new NorsaDexPayInfo();
                    payInfo.setCurrency(obj.getString("currency"));
                    payInfo.setCpOrderId(obj.getString("cpOrderId"));
                    payInfo.setProductId(obj.getString("productId"));
                    payInfo.setProductName(obj.getString("productName"));
                    payInfo.setProductDesc(obj.getString("productDesc"));
                    payInfo.setProductPrice(obj.getString("productPrice"));
                    payInfo.setExtString(obj.getString("extString"));
                    payInfo.setRoleInfo(roleInfo);
                    NorsaDexSdk.getInstance().getSdk().sdkPay(payInfo, new NorsaDexCallback<Void>() {
                        // Both result handlers are empty, so JS receives no payment outcome
                        // through sendToJs.
                        @Override
                        public void onSuccess(Void v) {

                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {

                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        nativeAndroid.setExternalInterface("SDKOpenNativeUrl", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String s) {
                try {
                    JSONObject obj = new JSONObject(s);
                    String url = obj.getString("url");
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // Any scheme JS sends is opened; if no activity can handle the intent,
                    // startActivity throws ActivityNotFoundException, which is caught below.
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    // Starts the intent from the activity context, so no new-task flag is
                    // required.
                    SDKHandler.getInstance()._activity.startActivity(intent);
                } catch (JSONException | ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            }
        });
        nativeAndroid.setExternalInterface("SDKsetDataNative", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String s) {

            }
        });
        nativeAndroid.setExternalInterface("SDKCopyNative", new INativePlayer.INativeInterface() {
            @Override
            public void callback(String s) {
                // Copies the raw argument s, not parsed JSON, as plain text labelled "text".
                ClipboardManager clipboard = (ClipboardManager) SDKHandler.getInstance()._activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text",s));
            }
        });
    }
    public void startLauncher() {
        // If initialization fails, a toast is shown and the activity's content view is left
        // unchanged.
        if (!_nativeAndroid.initialize(GameConfig.GameUrl)) {
            Toast.makeText(_activity, "Initialize native failed.", Toast.LENGTH_LONG).show();
            return;
        }
        // The root layout is stored on the activity before it becomes the content view. The
        // loading view is shown afterwards, once that content is in place.
        _activity.frameLayout = _nativeAndroid.getRootFrameLayout();
        _activity.setContentView(_activity.frameLayout);
        _activity.showLoadingView();

    }
    // Messages to the JS side are sent as Base64-encoded JSON
    public void sendToJs(Map<String,Object> param)
    {
        // A null map sends the Base64 encoding of the empty default.
        String data = "";
        if(param!= null)
        {
            JSONObject json = new JSONObject(param);
            data = json.toString();
        }
        // On Android, getBytes uses UTF-8. Base64.DEFAULT wraps lines at 76 characters and appends
        // a newline, so the JS side must decode while tolerating line breaks.
        _nativeAndroid.callExternalInterface("callJSNativeFunc", Base64.encodeToString(data.getBytes(), Base64.DEFAULT));
    }
}
