/*
 * Stands in for a real platform so the game flow can run end to end. sdkInit stores the Activity
 * and reports success at once. Login and exit each show a two-button AlertDialog whose buttons
 * fire the matching game callbacks. Pay only logs its inputs, shows a toast and reports success
 * straight away. sdkInit must come before sdkLogin or sdkExitGame, because both build their
 * dialogs on the stored Activity.
 */
package com.norsadex.gamesdk.core.official;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.norsadex.gamesdk.core.module.NorsaDexBaseModule;
import com.norsadex.gamesdk.core.open.entity.NorsaDexPayInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexRoleInfo;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexExitCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexLoginCallback;
import com.norsadex.gamesdk.core.platform.entity.NorsaDexPlatOrderInfo;
import com.norsadex.gamesdk.core.platform.entity.NorsaDexPlatUserInfo;
import com.norsadex.gamesdk.framework.NorsaDex;
import com.norsadex.gamesdk.framework.ToastUtils;
import com.norsadex.gamesdk.framework.common.util.DeviceUtil;
import com.norsadex.gamesdk.framework.common.util.LogUtils;

public class NorsaDexPlatformModuleImpl extends NorsaDexBaseModule {

    /**
     * Set only by sdkInit and null until then; it is the context the login and exit dialogs are
     * built on.
     */
    private Activity mActivity;

    private NorsaDexLoginCallback<NorsaDexPlatUserInfo> loginCallback;

    @Override
    public void sdkInit(Activity activity, NorsaDexCallback<String> callback) {
        super.sdkInit(activity, callback);
        mActivity = activity;
        LogUtils.e("official  sdkInit");
        // Success is reported synchronously, inside the sdkInit call itself, and the callback must
        // not be null.
        callback.onSuccess("success");
    }

    @Override
    public void sdkLogin(final NorsaDexLoginCallback<NorsaDexPlatUserInfo> callback) {
        super.sdkLogin(callback);
        LogUtils.e("official  sdkLogin");

        // Login stores the callback because sdkLogout reports through it; logout before any login
        // reports nothing.
        loginCallback = callback;

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        // Because the dialog cannot be cancelled, the back key or a tap outside cannot dismiss it
        // without one of the two buttons firing a callback.
        builder.setCancelable(false);
        builder.setTitle("登录模拟");
        builder.setMessage("请选择登录回调:");

        builder.setPositiveButton("登录成功", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                NorsaDexPlatUserInfo userInfo = new NorsaDexPlatUserInfo();
                // The user id comes from the device id, so repeated logins on one device yield the
                // same id. The token is the current millisecond time as a string, so it differs on
                // each login.
                userInfo.userId = DeviceUtil.getDeviceId(NorsaDex.app());
                userInfo.token = System.currentTimeMillis() + "";
                userInfo.isPlatformUser = true;
                callback.onLoginSuccess(userInfo);
            }
        });

        builder.setNegativeButton("登录失败", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A failed login is reported with code -1 and a fixed message.
                callback.onLoginFail(-1, "登录失败");
            }
        });

        builder.show();
    }

    @Override
    public void sdkLogout() {
        super.sdkLogout();
        LogUtils.e("official  sdkLogout");
        if (loginCallback != null) {
            loginCallback.onLogoutSuccess();
        }
    }

    @Override
    public void sdkPay(NorsaDexPayInfo payInfo, NorsaDexPlatOrderInfo platOrderInfo, NorsaDexCallback<String> callback) {
        // No payment step happens here. The order data is only logged, and success is reported at
        // once, with the toast shown before the callback.
        LogUtils.e("official  sdkPay");
        LogUtils.e("payInfo: " + payInfo);
        LogUtils.e("platOrderInfo: " + platOrderInfo);
        ToastUtils.showToast("支付成功");
        callback.onSuccess("支付成功");
    }

    @Override
    public void sdkReportRoleInfo(NorsaDexRoleInfo roleInfo) {
        super.sdkReportRoleInfo(roleInfo);
        LogUtils.e("official  sdkReportRoleInfo");
        LogUtils.e("roleInfo: " + roleInfo);
    }

    @Override
    public void sdkExitGame(final NorsaDexExitCallback callback) {
        super.sdkExitGame(callback);
        LogUtils.e("official  sdkExitGame");

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setCancelable(false);
        builder.setTitle("退出游戏");
        builder.setMessage("确认现在退出游戏吗？");

        // The positive button is keep playing and maps to onExitCancel, while the negative button
        // maps to onExitConfirm. The button roles are therefore the reverse of what their labels
        // suggest.
        builder.setPositiveButton("再玩一会", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onExitCancel();
            }
        });

        builder.setNegativeButton("确认退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onExitConfirm();
            }
        });
        builder.show();
    }

    @Override
    public String sdkVersion() {
        // A fixed version string, reported by this module instead of the base class's empty
        // default.
        return "1.0.5";
    }

}
