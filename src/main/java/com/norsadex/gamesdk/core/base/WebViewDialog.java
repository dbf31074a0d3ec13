/*
 * Base for dialogs that show a web page. initViews finds the reload view and the WebView by
 * resource id, attaches a PayWebViewClient bound to this dialog, and configures the WebView
 * settings. loadUrl then either loads the page or, when the device is offline, shows the reload
 * view with tap-to-retry. dismiss asks the client to hide its loading indicator before closing, so
 * initViews must run before dismiss, because initViews is where the client is created.
 */
package com.norsadex.gamesdk.core.base;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.norsadex.gamesdk.core.ui.webview.PayWebViewClient;
import com.norsadex.gamesdk.framework.ToastUtils;
import com.norsadex.gamesdk.framework.common.util.DeviceUtil;
import com.norsadex.gamesdk.framework.common.util.ResourceUtil;

public abstract class WebViewDialog extends BaseDialog {

    private PayWebViewClient webViewClient;
    protected WebView webView;
    protected View reloadView;

    public WebViewDialog(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        reloadView = findViewById(ResourceUtil.getId("tb_sdk_reload_view"));
        webView = findViewById(ResourceUtil.getId("tb_sdk_web_view"));
        webViewClient = new PayWebViewClient(this);
        webView.setWebViewClient(webViewClient);
        WebSettings webSetting = webView.getSettings();
        //设置Javascript可用
        webSetting.setJavaScriptEnabled(true);
        //设置JavaScript能否打开新窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置允许访问文件数据
        webSetting.setAllowFileAccess(true);
        //设置Web视图是否支持多窗口
        webSetting.setSupportMultipleWindows(false);
        //设置支持缩放
        webSetting.setSupportZoom(true);
        //设置显示缩放按钮
        webSetting.setBuiltInZoomControls(false);
        //隐藏webview缩放按钮
        webSetting.setDisplayZoomControls(false);
        //设置是否支持viewport属性
        webSetting.setUseWideViewPort(true);
        //支持H5向本地存储
        webSetting.setDomStorageEnabled(true);
        //支持H5的LocationAPI
        webSetting.setGeolocationEnabled(true);
        //设置混合内容兼容模式，https页面不加载http脚本等主动内容
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    @Override
    public void dismiss() {
        webViewClient.dismissLoading();
        super.dismiss();
    }

    protected void loadUrl(final String url) {
        // The network is checked before every load, retries included, so a retry while still
        // offline just shows the toast and the reload view again.
        if (DeviceUtil.isNetworkConnected()) {
            reloadView.setVisibility(View.GONE);
            webView.loadUrl(url);
        } else {
            ToastUtils.showToast("网络连接失败，请检查网络设置");
            reloadView.setVisibility(View.VISIBLE);
            final View noNetView = findViewById(ResourceUtil.getId("tb_sdk_no_net"));
            if (noNetView != null) {
                // The listener captures the same url and calls loadUrl again. Each offline attempt
                // sets a fresh listener that replaces the earlier one, and if the layout has no
                // tb_sdk_no_net view, no retry is offered.
                noNetView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadUrl(url);
                    }
                });
            }
        }
    }
}
