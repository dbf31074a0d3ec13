/*
 * Implements the SDK's public calls by chaining the platform module with this SDK's server.
 * Initialization runs the splash, then platform init, then the server init request, and only the
 * last step sets initialized. Login requires that flag and runs platform login, then server login,
 * which stores login info in SdkManager. Payment, logout, role reporting and game center all
 * require SdkManager to report a login, and payment first creates a server order, then opens a web
 * payment dialog or hands the order to the platform module. The activity from the latest sdkInit
 * is reused for the login and payment dialogs.
 */
package com.norsadex.gamesdk.core.handler.proxy;

import android.app.Activity;
import android.text.TextUtils;

import com.norsadex.gamesdk.core.entity.NorsaDexGameConfig;
import com.norsadex.gamesdk.core.entity.NorsaDexWebThirdInfo;
import com.norsadex.gamesdk.core.exception.SdkException;
import com.norsadex.gamesdk.core.handler.SdkManager;
import com.norsadex.gamesdk.core.http.common.DialogCallback;
import com.norsadex.gamesdk.core.http.common.NorsaDexParamsBuilder;
import com.norsadex.gamesdk.core.http.common.NorsaDexRespType;
import com.norsadex.gamesdk.core.http.request.NorsaDexReqLogin;
import com.norsadex.gamesdk.core.http.request.NorsaDexReqOrder;
import com.norsadex.gamesdk.core.http.request.NorsaDexReqRoleReport;
import com.norsadex.gamesdk.core.http.response.NorsaDexRepsOrder;
import com.norsadex.gamesdk.core.module.PlatformModuleManager;
import com.norsadex.gamesdk.core.open.entity.NorsaDexPayInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexRoleInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexUserInfo;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexExitCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexLoginCallback;
import com.norsadex.gamesdk.core.platform.entity.NorsaDexPlatOrderInfo;
import com.norsadex.gamesdk.core.platform.entity.NorsaDexPlatUserInfo;
import com.norsadex.gamesdk.core.standard.INorsaDexSdk;
import com.norsadex.gamesdk.core.ui.splash.SplashScreen;
import com.norsadex.gamesdk.core.ui.webview.WebPayDialog;
import com.norsadex.gamesdk.framework.NorsaDex;
import com.norsadex.gamesdk.framework.common.util.CommonUtils;
import com.norsadex.gamesdk.framework.common.util.LogUtils;
import com.norsadex.gamesdk.framework.http.RequestParams;

/**
 * <p>
 * SDK接口实现
 * </p>
 */
public final class SdkImpl implements INorsaDexSdk {
    /**
     * Set on every sdkInit call, even one that then fails its checks, and null until sdkInit first
     * runs. It is used for the splash, platform init, the login request's dialog callback and the
     * web payment dialog.
     */
    private Activity activity;
    /**
     * Package-private so InitResultCallback can set it after the server init succeeds; nothing in
     * this class resets it, so later sdkInit calls short-circuit.
     */
    boolean initialized = false;

    @Override
    public String sdkVersion() {
        //SDK version
        return "1.0.5";
    }

    @Override
    public void sdkInit(Activity activity, final NorsaDexCallback<String> callback) {
        // Stored before any check, so a call with a null callback or a null activity still
        // replaces the saved activity.
        this.activity = activity;
        // A missing callback can't be reported through itself, so it throws instead.
        if (callback == null) {
            throw new SdkException("初始化回调未设置!");
        }
        if (activity == null) {
            callback.onFail(-1, "activity 未设置!");
            return;
        }
        // Repeat calls after success skip the splash and platform init and succeed at once; the
        // flag is only set when the server replies, so a call made before then passes this check.
        if (initialized) {
            LogUtils.i("SDK已初始化");
            callback.onSuccess("");
            return;
        }
        //添加splash screen
        SplashScreen splashScreen = new SplashScreen(this.activity);
        // Platform initialization waits until the splash reports it has finished; SdkInitCallback
        // then carries the chain on to the server init request and InitResultCallback.
        splashScreen.setOnSplashListener(new SplashScreen.SplashListener() {
            @Override
            public void onSplashFinished() {
                LogUtils.i("SplashScreen finish");
                //渠道初始化
                PlatformModuleManager.getInstance().getPlatformModule().sdkInit(SdkImpl.this.activity, new SdkInitCallback(SdkImpl.this, callback));
            }
        });
        splashScreen.showSplash(this.activity);
    }

    @Override
    public void sdkLogin(final NorsaDexLoginCallback<NorsaDexUserInfo> callback) {
        if (callback == null) {
            throw new SdkException("登录回调未设置!");
        }
        // Platform login is not attempted until the init chain has set initialized; the caller
        // gets code -1 instead.
        if (!initialized) {
            callback.onLoginFail(-1, "SDK未初始化!");
            return;
        }
        // The listener adapts the platform's raw callbacks. Failures pass through with their
        // codes, a platform login success starts the server login rather than reaching the caller
        // directly, and a logout success clears the stored login info first.
        PlatformModuleManager.getInstance().getPlatformModule().sdkLogin(new NorsaDexLoginCallback() {
            @Override
            public void onLoginFail(int errCode, String errMessage) {
                callback.onLoginFail(errCode, errMessage);
                LogUtils.e("渠道登录失败, code: " + errCode + ", msg: " + errMessage);
            }

            @Override
            public void onLoginSuccess(Object userInfo) {
                // The platform module must deliver a NorsaDexPlatUserInfo; any other type throws
                // ClassCastException here.
                //登录
                loginWithPlatform(callback, (NorsaDexPlatUserInfo) userInfo);
            }

            @Override
            public void onLogoutFail(int errCode, String errMessage) {
                callback.onLogoutFail(errCode, errMessage);
                LogUtils.e("渠道注销失败, code: " + errCode + ", msg: " + errMessage);
            }

            @Override
            public void onLogoutSuccess() {
                // Cleared before the caller is notified, so code run from onLogoutSuccess already
                // finds no stored login info.
                SdkManager.getInstance().clearLoginInfo();
                callback.onLogoutSuccess();
                LogUtils.i("渠道注销成功");
            }
        });
    }

    @Override
    public void sdkLogout() {
        // This method takes no callback, so a call without a login is only logged and dropped.
        if (!SdkManager.getInstance().isLoggedIn()) {
            LogUtils.e("SDK未登录,注销失败!");
            return;
        }
        PlatformModuleManager.getInstance().getPlatformModule().sdkLogout();
    }

    @Override
    public void sdkPay(NorsaDexPayInfo payInfo, final NorsaDexCallback<Void> callback) {
        // Checks run in this order: a missing callback throws, then no login, a missing payInfo
        // and missing role info each fail with code -1 before any request is sent.
        if (callback == null) {
            throw new SdkException("支付回调未设置!");
        }
        if (!SdkManager.getInstance().isLoggedIn()) {
            LogUtils.e("SDK未登录,支付失败!");
            callback.onFail(-1, "SDK未登录,支付失败!");
            return;
        }
        if (payInfo == null) {
            LogUtils.e("支付信息未设置,支付失败!");
            callback.onFail(-1, "支付信息未设置,支付失败!");
            return;
        }
        if (payInfo.getRoleInfo() == null) {
            LogUtils.e("支付角色信息未设置,,支付失败!");
            callback.onFail(-1, "支付角色信息未设置,支付失败!");
            return;
        }

        final NorsaDexReqOrder reqOrder = NorsaDexReqOrder.payInfo2ReqOrder(payInfo);
        NorsaDexReqRoleReport roleReport = NorsaDexReqRoleReport.roleInfo2RoleReport(payInfo.getRoleInfo());

        // The converted order and the role report go into one request body, posted to the order
        // URL.
        RequestParams requestParams = new RequestParams(NorsaDexReqOrder.getUrl(), new NorsaDexParamsBuilder(), null, null);
        requestParams.addBodyParameter("order", reqOrder);
        requestParams.addBodyParameter("role", roleReport);
        //创建订单
        DialogCallback<NorsaDexRespType<NorsaDexRepsOrder>> orderCallback = new DialogCallback<NorsaDexRespType<NorsaDexRepsOrder>>() {
            @Override
            public void onResult(NorsaDexRespType<NorsaDexRepsOrder> obj) {
                // A reply without data is routed through onError, so it is logged and reported
                // like any other order failure.
                if (obj == null || obj.getData() == null) {
                    onError(-1, "SDK创建订单失败, 订单为空");
                    return;
                }
                LogUtils.i("SDK创建订单成功, order: " + obj.getData());
                NorsaDexRepsOrder order = obj.getData();
                // An order whose method field is a non-empty valid URL is paid in the web dialog;
                // any other value, for example an empty string, sends order id, pay token and
                // ch_ext to the platform module's own payment.
                if (!TextUtils.isEmpty(order.method) && CommonUtils.isValidURL(order.method)) {
                    openPaymentPage(payInfo, order);
                } else {
                    NorsaDexPlatOrderInfo orderInfo = new NorsaDexPlatOrderInfo();
                    orderInfo.orderId = order.order_id;
                    orderInfo.payToken = order.pay_token;
                    orderInfo.chExt = order.ch_ext;
                    // PayResultCallback passes the platform's failure code and message on and
                    // turns a success into onSuccess(null).
                    PlatformModuleManager.getInstance().getPlatformModule().sdkPay(payInfo, orderInfo, new PayResultCallback(SdkImpl.this, callback));
                }
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.e("SDK创建订单失败, code: " + code + ", msg: " + msg);
                callback.onFail(code, msg);
            }
        };
        NorsaDex.http().post(requestParams, orderCallback);
    }

    @Override
    public void sdkExitGame(NorsaDexExitCallback callback) {
        if (callback == null) {
            throw new SdkException("退出回调未设置!");
        }
        // Exit goes straight to the platform module, with no initialization or login check.
        PlatformModuleManager.getInstance().getPlatformModule().sdkExitGame(callback);
    }

    @Override
    public void sdkReportRoleInfo(final NorsaDexRoleInfo role) {
        if (!SdkManager.getInstance().isLoggedIn()) {
            LogUtils.e("SDK未登录,上报角色信息失败!");
            return;
        }
        if (role == null) {
            LogUtils.e("角色信息未设置,上报角色信息失败!");
            return;
        }
        //渠道上报
        PlatformModuleManager.getInstance().getPlatformModule().sdkReportRoleInfo(role);
        //SDK上报
        NorsaDexReqRoleReport roleReport = NorsaDexReqRoleReport.roleInfo2RoleReport(role);
        // The platform report above is sent first and independently of this request; the server
        // result is only logged, and this void method reports neither outcome to its caller.
        RequestParams requestParams = new RequestParams(NorsaDexReqRoleReport.getUrl(), new NorsaDexParamsBuilder(), null, null);
        requestParams.addBodyParameter("role", roleReport);
        DialogCallback<NorsaDexRespType<Void>> callback = new DialogCallback<NorsaDexRespType<Void>>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.e("SDK上报角色信息失败, code: " + code + ", msg: " + msg);
            }

            @Override
            public void onResult(NorsaDexRespType<Void> obj) {
                LogUtils.i("SDK上报角色信息成功");
            }
        };
        NorsaDex.http().post(requestParams, callback);
    }

    @Override
    public void sdkShowGameCenter() {
        // The game center opens only for a logged-in user; otherwise the call is logged and
        // ignored.
        if (!SdkManager.getInstance().isLoggedIn()) {
            LogUtils.e("SDK未登录,打开游戏中心失败!");
            return;
        }
        PlatformModuleManager.getInstance().getPlatformModule().sdkShowGameCenter();
    }

    /**
     * login with Platform info
     *
     * @param callback     call back
     * @param platUserInfo plat user info
     */
    private void loginWithPlatform(NorsaDexLoginCallback<NorsaDexUserInfo> callback, NorsaDexPlatUserInfo platUserInfo) {
        // The platform's user id, token and extra string become the server login's sdk_mem_id,
        // sdk_token and sdk_ext, and LoginResultCallback handles the server reply.
        NorsaDexReqLogin reqLogin = new NorsaDexReqLogin();
        reqLogin.sdk_mem_id = platUserInfo.userId;
        reqLogin.sdk_token = platUserInfo.token;
        reqLogin.sdk_ext = platUserInfo.extString;
        // The activity saved by sdkInit goes to LoginResultCallback's DialogCallback superclass.
        LoginResultCallback loginResultCallback = new LoginResultCallback(this, this.activity, callback, platUserInfo);
        NorsaDex.http().post(reqLogin, loginResultCallback);
    }

    /**
     * open web payment page
     *
     * @param payInfo   payment info
     * @param reqOrder  created order
     */
    private void openPaymentPage(NorsaDexPayInfo payInfo, NorsaDexRepsOrder reqOrder) {
        // Game and channel ids come from the stored game config, and the token from the login info
        // stored by LoginResultCallback; sdkPay's login check runs before this point is reached.
        NorsaDexGameConfig gameConfig = SdkManager.getInstance().getGameConfig();
        NorsaDexWebThirdInfo thirdInfo = new NorsaDexWebThirdInfo();
        // order.method, already checked to be a non-empty valid URL, is set as the dialog's URL.
        thirdInfo.setUrl(reqOrder.method);
        thirdInfo.setOrderId(reqOrder.order_id);
        thirdInfo.setGameId(gameConfig.getGame_id());
        thirdInfo.setChId(gameConfig.getChannel_id());
        thirdInfo.setChName(gameConfig.getChannel_name());
        thirdInfo.setPayToken(reqOrder.pay_token);
        thirdInfo.setProductName(payInfo.getProductName());
        // The product price from the caller's payInfo is passed as the amount.
        thirdInfo.setAmount(payInfo.getProductPrice());
        thirdInfo.setToken(SdkManager.getInstance().getLoginInfo().user_token);
        WebPayDialog webPayDialog = new WebPayDialog(activity);
        webPayDialog.setThirdInfo(thirdInfo);
        webPayDialog.show();
    }
}
