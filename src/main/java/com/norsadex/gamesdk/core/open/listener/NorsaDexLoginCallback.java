/*
 * Callback for login, which reports a result of type T or an error, and for logout, which reports
 * success or an error.
 */
package com.norsadex.gamesdk.core.open.listener;

/**
 * <pre>
 *     desc   : sdk登入登出回调接口
 * </pre>
 */
public interface NorsaDexLoginCallback<T> {

    void onLoginSuccess(T result);

    void onLoginFail(int errorCode, String errorMsg);

    void onLogoutSuccess();

    void onLogoutFail(int errorCode, String errorMsg);
}
