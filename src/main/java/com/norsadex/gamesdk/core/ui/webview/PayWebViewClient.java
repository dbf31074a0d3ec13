/*
 * Drives a pay page inside a dialog's WebView. A progress dialog is created on first page start;
 * when a page finishes or fails, the dialog is hidden and the WebView is made visible, and SSL
 * errors cancel the load. Navigation to certain app schemes, whose prefixes are stored
 * Base64-encoded, goes to the matching installed app through an ACTION_VIEW intent, or a
 * not-installed toast is shown instead. The pay dialog closes in both cases. The owner Activity is
 * captured once and used for the loader, install checks and launches.
 */
package com.norsadex.gamesdk.core.ui.webview;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norsadex.gamesdk.core.ui.dialog.ProgressDialog;
import com.norsadex.gamesdk.framework.ToastUtils;
import com.norsadex.gamesdk.framework.common.util.Base64Utils;
import com.norsadex.gamesdk.framework.common.util.DeviceUtil;
import com.norsadex.gamesdk.framework.common.util.LogUtils;
import com.norsadex.gamesdk.framework.common.util.ResourceUtil;

/**
 * 处理支付的WebViewClient 处理拦截逻辑
 */
public class PayWebViewClient extends WebViewClient {

    private final Dialog dialog;
    private ProgressDialog loadingDialog;
    private final Activity ownerActivity;

    public PayWebViewClient(Dialog dialog) {
        this.dialog = dialog;
        // Read once, so a later setOwnerActivity call on the dialog does not reach this client.
        this.ownerActivity = dialog.getOwnerActivity();

    }


    /**
     * hide keeps the loading dialog for reuse by the next onPageStarted, unlike dismissLoading,
     * which closes it. Exceptions are printed and swallowed.
     */
    private void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        hideLoading();
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        try {
            // getLoadingDialog may return null if creation threw, and in that case no loader is
            // shown; the check also guards the direct field read that follows.
            if (getLoadingDialog() != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        hideLoading();
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        hideLoading();
        // Hides the loader, then refuses the load instead of proceeding past the certificate
        // error.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtils.i("shouldOverrideUrl-->" + url);

        // The prefix is decoded from Base64 on every call. A matching URL is handled here and is
        // not loaded by the WebView.
        if (url.startsWith(Base64Utils.base64Decode("d2VpeGluOi8v"))) {
            // Launches only when the package named here is installed; otherwise a localized
            // not-installed message is shown.
            if (DeviceUtil.isAppInstalled(ownerActivity, "com.tencent.mm")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri contentUrl = Uri.parse(url);
                intent.setData(contentUrl);
                ownerActivity.startActivity(intent);
            } else {
                ToastUtils.showToast(ResourceUtil.getStringValue("tb_sdk_not_install"));
            }
            // The pay dialog closes whether or not an app was launched, and returning true stops
            // the WebView from loading the URL itself.
            dialog.dismiss();
            return true;
        } else if (url.startsWith(Base64Utils.base64Decode("YWxpcGF5Oi8v")) || url.startsWith(Base64Utils.base64Decode("YWxpcGF5czovLw=="))
                || url.startsWith(Base64Utils.base64Decode("YWxpcGF5cXI6Ly8="))) {
            // Three encoded prefixes share this branch. It checks a different package but
            // otherwise matches the branch above.
            if (DeviceUtil.isAppInstalled(ownerActivity, "com.eg.android.AlipayGphone")) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri contentUrl = Uri.parse(url);
                intent.setData(contentUrl);
                ownerActivity.startActivity(intent);
            } else {
                ToastUtils.showToast(ResourceUtil.getStringValue("tb_sdk_not_install"));
            }
            dialog.dismiss();
            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // 可以在此拦截图片等资源请求
    }

    /**
     * Builds the loading dialog against the owner Activity and caches it. A failed build resets
     * the field and logs, so the next page start tries again.
     */
    private ProgressDialog getLoadingDialog() {
        if (this.loadingDialog != null) {
            return this.loadingDialog;
        }

        try {
            this.loadingDialog = new ProgressDialog(ownerActivity);
            this.loadingDialog.setCancelable(true);
            // This overrides the ProgressDialog default, so an outside tap also cancels the
            // loader, and the cancel is turned into a dismiss.
            this.loadingDialog.setCanceledOnTouchOutside(true);
            this.loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    PayWebViewClient.this.loadingDialog.dismiss();
                }
            });
            return this.loadingDialog;
        } catch (Exception e) {
            this.loadingDialog = null;
            LogUtils.w(e.getMessage());
        }
        return null;
    }
}
