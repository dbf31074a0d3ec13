/*
 * Maps the platform's channel module calls onto the Quick SDK. sdkInit registers the init and
 * account notifiers and starts the SDK with codes read from an asset config. sdkLogin, sdkPay and
 * sdkExitGame then start Quick flows, whose results come back through the notifiers to the
 * platform callbacks. The activity stored by onCreate is shared by login, logout, role reporting,
 * payment, exit and most lifecycle forwards, so onCreate has to run before any of them. appCode,
 * also set in sdkInit, is copied into each user info reported after a login or an account switch.
 */
package com.norsadex.gamesdk.core.channel;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.norsadex.gamesdk.core.module.NorsaDexBaseModule;
import com.norsadex.gamesdk.core.open.entity.NorsaDexPayInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexRoleInfo;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexExitCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexLoginCallback;
import com.norsadex.gamesdk.core.platform.entity.NorsaDexPlatOrderInfo;
import com.norsadex.gamesdk.core.platform.entity.NorsaDexPlatUserInfo;
import com.norsadex.gamesdk.framework.NorsaDex;
import com.norsadex.gamesdk.framework.common.util.AssetsUtils;
import com.norsadex.gamesdk.framework.common.util.LogUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 渠道实现类，将平台调用转换为Quick SDK调用
 */
public class NorsaDexPlatformModuleImpl extends NorsaDexBaseModule {


    private static final String TAG = "norsadex";
    /**
     * Set only in onCreate and null until then; every Quick call that takes an activity relies on
     * onCreate having run first.
     */
    private Activity mActivity;
    /**
     * The productCode loaded from tb_channel_config.json in sdkInit; it is null before that, and
     * afterwards it is attached as extString to each user info sent to the login callback.
     */
    private String appCode;

    /**
     * 初始化渠道回调监听
     */
    private void initNotifier() {
        // All account notifiers report through norsaDexLoginCallback, which is only set in sdkLogin;
        // an event arriving before the first login call would hit a null callback.
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // Copies the Quick user's UID, name and token into the platform user info and tags
                // it with appCode, so the platform gets the channel product code along with the
                // session.
                Log.d(TAG, "Quick登录成功:" + userInfo.getUID());
                NorsaDexPlatUserInfo norsaDexPlatUserInfo = new NorsaDexPlatUserInfo();
                norsaDexPlatUserInfo.userId = userInfo.getUID();
                norsaDexPlatUserInfo.userName = userInfo.getUserName();
                norsaDexPlatUserInfo.token = userInfo.getToken();
                norsaDexPlatUserInfo.extString = appCode;
                norsaDexLoginCallback.onLoginSuccess(norsaDexPlatUserInfo);
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "Quick登录取消");
                // A cancel goes through onLoginFail with the same -200 code as a Quick error; only
                // the fixed message tells them apart.
                norsaDexLoginCallback.onLoginFail(-200, "用户取消登录");
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.d(TAG, "Quick登录失败:" + code);
                // The Quick error code string is forwarded as the failure message, and msg is not
                // passed on.
                norsaDexLoginCallback.onLoginFail(-200, code);
            }
        });
        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                // Logout results reach the login callback's logout methods; sdkLogout only starts
                // the request.
                Log.d(TAG, "Quick注销成功");
                norsaDexLoginCallback.onLogoutSuccess();
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.d(TAG, "Quick注销失败:" + code);
                norsaDexLoginCallback.onLogoutFail(-200, code);
            }
        });

        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // A successful switch is reported as two events in order: logout of the old
                // account, then login success for the new one, built the same way as a normal
                // login. Listeners therefore see the old session end before the new one starts.
                Log.d(TAG, "Quick登出原账号");
                norsaDexLoginCallback.onLogoutSuccess();
                Log.d(TAG, "Quick切换账号成功:" + userInfo.getUID());
                NorsaDexPlatUserInfo norsaDexPlatUserInfo = new NorsaDexPlatUserInfo();
                norsaDexPlatUserInfo.userId = userInfo.getUID();
                norsaDexPlatUserInfo.userName = userInfo.getUserName();
                norsaDexPlatUserInfo.token = userInfo.getToken();
                norsaDexPlatUserInfo.extString = appCode;
                norsaDexLoginCallback.onLoginSuccess(norsaDexPlatUserInfo);
            }


            @Override
            public void onCancel() {
                Log.d(TAG, "Quick切换账号取消");
                // A cancelled or failed switch is reported through onLoginFail, just like a login
                // failure.
                norsaDexLoginCallback.onLoginFail(-200, "用户取消切换账号");
            }

            @Override
            public void onFailed(String code, String msg) {
                Log.d(TAG, "Quick切换账号失败:" + code);
                norsaDexLoginCallback.onLoginFail(-200, code);
            }
        });
    }

    /**
     * Replaced on each sdkLogin call. The notifiers registered once in initNotifier read the
     * current value when an event arrives, so the most recent login caller also receives later
     * logout and switch events.
     */
    private NorsaDexLoginCallback<NorsaDexPlatUserInfo> norsaDexLoginCallback;


    /**
     * 是否需要用户登录协议弹窗
     */
    @Override
    public boolean sdkShowAgreement() {
        return false;
    }

    /**
     * 是否需要用户登录防沉迷弹窗
     */
    @Override
    public boolean sdkShowAgeTip() {
        return false;
    }

    /**
     * 是否需要使用平台权限申请能力
     */
    @Override
    public boolean sdkRequestPermission() {
        // Unlike the agreement and age-tip answers above, this one is true, so the platform's own
        // permission request flow is used with this channel.
        return true;
    }

    @Override
    public String sdkVersion() {
        return "2.7.4";
    }

    /**
     * 初始化
     */
    @Override
    public void sdkInit(Activity activity, NorsaDexCallback<String> norsaDexCallback) {
        // Runs the base module's init first, then wires every Quick notifier before calling
        // Sdk.init, so no init or account result can arrive while no listener is registered.
        super.sdkInit(activity, norsaDexCallback);
        Log.i(TAG, "Quick初始化");
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                // A successful init carries an empty string as its value.
                norsaDexCallback.onSuccess("");
            }

            @Override
            public void onFailed(String code, String msg) {
                norsaDexCallback.onFail(-200, code);
            }
        });
        initNotifier();
        // Reads the channel config bundled in assets; the Quick product code and key both come
        // from it.
        String data = AssetsUtils.getAssetsFileData("tb_channel_config.json", NorsaDex.app());
        try {
            JSONObject jsonObject = new JSONObject(data);
            // optString falls back to "" when a key is missing, so the check below treats an
            // absent key and an empty value alike. For example, {"productCode":"x"} leaves appKey
            // as "", which leads to onFail.
            appCode = jsonObject.optString("productCode", "");
            String appKey = jsonObject.optString("productKey", "");
            LogUtils.i("quick sdk appCode=" + appCode);
            if (TextUtils.isEmpty(appCode) || TextUtils.isEmpty(appKey)){
                norsaDexCallback.onFail(-200, "渠道配置读取错误");
                // Returning here means Sdk.init is never called, so the init notifier above never
                // fires and this failure is the only result.
                return;
            }
            Sdk.getInstance().init(activity, appCode, appKey);
        } catch (JSONException e) {
            // Malformed JSON is rethrown unchecked, so it propagates out of sdkInit instead of
            // reaching norsaDexCallback.
            throw new RuntimeException(e);
        }
    }

    /**
     * 登录
     */
    @Override
    public void sdkLogin(NorsaDexLoginCallback<NorsaDexPlatUserInfo> norsaDexLoginCallback) {
        super.sdkLogin(norsaDexLoginCallback);
        Log.i(TAG, "Quick登录");
        // Stored before login starts, so the notifiers registered in initNotifier report to this
        // caller.
        this.norsaDexLoginCallback = norsaDexLoginCallback;
        User.getInstance().login(mActivity);
    }

    /**
     * 退出登录
     */
    @Override
    public void sdkLogout() {
        super.sdkLogout();
        Log.i(TAG, "Quick登出");
        // The result arrives through the logout notifier set in initNotifier, not here.
        User.getInstance().logout(mActivity);
    }

    /**
     * 上报角色信息
     *
     * @param norsaDexRoleInfo 角色信息
     */
    @Override
    public void sdkReportRoleInfo(NorsaDexRoleInfo norsaDexRoleInfo) {
        super.sdkReportRoleInfo(norsaDexRoleInfo);
        Log.i(TAG, "Quick上报角色信息");
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(norsaDexRoleInfo.getServerId());
        gameRoleInfo.setServerName(norsaDexRoleInfo.getServerName());
        gameRoleInfo.setGameRoleName(norsaDexRoleInfo.getRoleName());
        gameRoleInfo.setGameRoleID(norsaDexRoleInfo.getRoleId());
        // Balance is always sent as "0", and the party, create time, gender, profession and friend
        // fields as empty strings. Only the server, role name and id, VIP, level and combat power
        // come from the platform role info.
        gameRoleInfo.setGameBalance("0");
        gameRoleInfo.setVipLevel(norsaDexRoleInfo.getRoleVip());
        gameRoleInfo.setGameUserLevel(norsaDexRoleInfo.getRoleLevel());
        gameRoleInfo.setPartyName("");
        gameRoleInfo.setRoleCreateTime("");
        gameRoleInfo.setPartyId("");
        gameRoleInfo.setGameRoleGender("");
        gameRoleInfo.setGameRolePower(norsaDexRoleInfo.getCombatNum());
        gameRoleInfo.setPartyRoleId("");
        gameRoleInfo.setPartyRoleName("");
        gameRoleInfo.setProfessionId("");
        gameRoleInfo.setProfession("");
        gameRoleInfo.setFriendlist("");
        // Role creation is sent with the flag true, going online and levelling up with false; any
        // other event is not reported at all.
        if (Objects.equals(norsaDexRoleInfo.getEvent(), NorsaDexRoleInfo.ROLE_CREATE)) {
            User.getInstance().setGameRoleInfo(mActivity, gameRoleInfo, true);
        } else if (Objects.equals(norsaDexRoleInfo.getEvent(), NorsaDexRoleInfo.ROLE_ONLINE) || Objects.equals(norsaDexRoleInfo.getEvent(), NorsaDexRoleInfo.ROLE_LEVEL_UP)) {
            User.getInstance().setGameRoleInfo(mActivity, gameRoleInfo, false);
        }
    }

    /**
     * 支付
     *
     * @param norsaDexPayInfo     支付信息
     * @param norsaDexPlatOrderInfo  对接平台创建的订单信息
     * @param norsaDexCallback  支付回调
     */
    @Override
    public void sdkPay(NorsaDexPayInfo norsaDexPayInfo, NorsaDexPlatOrderInfo norsaDexPlatOrderInfo, NorsaDexCallback<String> norsaDexCallback) {
        super.sdkPay(norsaDexPayInfo, norsaDexPlatOrderInfo, norsaDexCallback);
        Log.i(TAG, "Quick支付");
        // A new pay notifier is set on every call, replacing the previous one, so results go to
        // the callback of the most recent sdkPay.
        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderId, String cpOrderId, String extrasParams) {
                Log.i(TAG, "Quick支付成功");
                // Success hands back Quick's own order id, not the platform order id passed in.
                norsaDexCallback.onSuccess(sdkOrderId);
            }

            @Override
            public void onCancel(String cpOrderId) {
                Log.i(TAG, "Quick支付取消");
                // A cancel reports the positive code 200 with a fixed message, while a failure
                // reports -200 with Quick's message.
                norsaDexCallback.onFail(200, "支付取消");
            }

            @Override
            public void onFailed(String cpOrderId, String message, String trace) {
                Log.i(TAG, "Quick支付失败");
                norsaDexCallback.onFail(-200, message);
            }
        });
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(norsaDexPayInfo.getRoleInfo().getServerId());
        gameRoleInfo.setServerName(norsaDexPayInfo.getRoleInfo().getServerName());
        gameRoleInfo.setGameRoleName(norsaDexPayInfo.getRoleInfo().getRoleName());
        gameRoleInfo.setGameRoleID(norsaDexPayInfo.getRoleInfo().getRoleId());
        // Payment builds its own role info: create time is "0" rather than empty, and fewer fields
        // are set than in sdkReportRoleInfo.
        gameRoleInfo.setRoleCreateTime("0");
        gameRoleInfo.setGameUserLevel(norsaDexPayInfo.getRoleInfo().getRoleLevel());
        gameRoleInfo.setVipLevel(norsaDexPayInfo.getRoleInfo().getRoleVip());
        gameRoleInfo.setGameBalance("0");
        gameRoleInfo.setPartyName("");
        OrderInfo orderInfo = new OrderInfo();
        // The platform order id created beforehand is passed to Quick as the CP order id.
        orderInfo.setCpOrderID(norsaDexPlatOrderInfo.orderId);
        orderInfo.setGoodsName(norsaDexPayInfo.getProductName());
        // The count is fixed at 1, so amount and price are the same parsed value; a product price
        // of "6.00" gives 6.0 for both. A price that is not a number makes parseDouble throw
        // NumberFormatException before pay is called, and a null price throws
        // NullPointerException.
        orderInfo.setCount(1);
        orderInfo.setAmount(Double.parseDouble(norsaDexPayInfo.getProductPrice()));
        orderInfo.setGoodsID(norsaDexPayInfo.getProductId());
        orderInfo.setGoodsDesc(norsaDexPayInfo.getProductDesc());
        orderInfo.setPrice(Double.parseDouble(norsaDexPayInfo.getProductPrice()));
        orderInfo.setExtrasParams("");
        // Starts payment with the activity stored by onCreate; the result arrives through the
        // notifier set above.
        Payment.getInstance().pay(mActivity, orderInfo, gameRoleInfo);
    }

    /**
     * 退出游戏
     *
     * @param norsaDexExitCallback 退出回调
     */
    @Override
    public void sdkExitGame(NorsaDexExitCallback norsaDexExitCallback) {
        super.sdkExitGame(norsaDexExitCallback);
        Log.i(TAG, "Quick退出游戏");
        // The notifier is set before exit is called, so this call's callback gets the result:
        // success maps to onExitConfirm and any failure to onExitCancel, with the code and msg
        // dropped.
        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                norsaDexExitCallback.onExitConfirm();
            }

            @Override
            public void onFailed(String code, String msg) {
                norsaDexExitCallback.onExitCancel();
            }
        });
        Sdk.getInstance().exit(mActivity);
    }

    /****************************************渠道生命周期管理********************************************************/
    /**
     * Activity的生命周期的方法
     */
    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        super.onCreate(activity, savedInstanceState);
        // Stores the activity used by every later Quick call, so this must run before login,
        // logout, role reporting, pay or exit.
        mActivity = activity;
        Log.i(TAG, "Quick onCreate");
        Sdk.getInstance().onCreate(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "Quick onActivityResult");
        Sdk.getInstance().onActivityResult(mActivity, requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "Quick onDestroy");
        // Quick's onDestroy runs before super.onDestroy, the reverse of the other lifecycle
        // forwards, which call super first.
        Sdk.getInstance().onDestroy(mActivity);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "Quick onPause");
        Sdk.getInstance().onPause(mActivity);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.i(TAG, "Quick onRestart");
        Sdk.getInstance().onRestart(mActivity);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "Quick onStart");
        Sdk.getInstance().onStart(mActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "Quick onResume");
        Sdk.getInstance().onResume(mActivity);
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, "Quick onStop");
        Sdk.getInstance().onStop(mActivity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(TAG, "Quick onNewIntent");
        // This call, onConfigurationChanged and onRequestPermissionsResult are forwarded without
        // an activity, so they do not depend on mActivity.
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.i(TAG, "Quick onConfigurationChanged");
        Sdk.getInstance().onConfigurationChanged(newConfig);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(TAG, "Quick onRequestPermissionsResult");
        Sdk.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
