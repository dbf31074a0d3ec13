/*
 * Sets up the web pay dialog. During view setup it rounds the web container's corners, makes the
 * dialog the click handler of the close view, and loads a pay URL built from the third-party info.
 * setThirdInfo must be called before initViews runs; a null info shows an error and skips loading.
 */
package com.norsadex.gamesdk.core.ui.webview;

import android.content.Context;
import android.graphics.Outline;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.norsadex.gamesdk.core.base.WebViewDialog;
import com.norsadex.gamesdk.core.entity.NorsaDexWebThirdInfo;
import com.norsadex.gamesdk.framework.common.util.LogUtils;
import com.norsadex.gamesdk.framework.common.util.ResourceUtil;

public class WebPayDialog extends WebViewDialog {

    private NorsaDexWebThirdInfo thirdInfo;

    public WebPayDialog(Context context) {
        super(context);
    }

    @Override
    protected String getLayoutName() {
        return "tb_sdk_page_web";
    }

    @Override
    protected void initViews() {
        super.initViews();
        View webContainerView = findViewById(ResourceUtil.getId("tb_sdk_web_view_container"));


        webContainerView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // 16 dp is converted to pixels for the current screen density, so at density 2.0
                // the radius is 32 px. The outline covers the view's full width and height.
                float cornerRadius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16, // 圆角半径16dp
                        view.getResources().getDisplayMetrics()
                );
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        webContainerView.setClipToOutline(true);

        View closeView = findViewById(ResourceUtil.getId("tb_sdk_close"));
        if (closeView != null) {
            // The tag is set before the dialog is registered as listener, so the shared click
            // handler receives a view that carries the close tag.
            closeView.setTag("tb_sdk_close");
        }
        if (closeView == null) {
            LogUtils.e("setOnClick view is null");
        } else {
            closeView.setOnClickListener(this);
        }

        if (thirdInfo == null) {
            showError("支付参数为空,请稍后重试");
            LogUtils.e("setWebThirdInfo: thirdInfo为空");
            return;
        }

        // 拼接URL
        StringBuilder sb = new StringBuilder();
        // Parameters are appended raw in fixed order after a '?'. For example, a base of host/pay
        // with orderId 7 and gameId 3 starts host/pay?orderId=7&gameId=3&chId=..., and a null
        // getter result appears as the text null.
        sb.append(thirdInfo.getUrl());
        sb.append("?orderId=");
        sb.append(thirdInfo.getOrderId());
        sb.append("&gameId=");
        sb.append(thirdInfo.getGameId());
        sb.append("&chId=");
        sb.append(thirdInfo.getChId());
        sb.append("&chName=");
        sb.append(thirdInfo.getChName());
        sb.append("&payToken=");
        sb.append(thirdInfo.getPayToken());
        sb.append("&productName=");
        sb.append(thirdInfo.getProductName());
        sb.append("&amount=");
        sb.append(thirdInfo.getAmount());
        sb.append("&token=");
        sb.append(thirdInfo.getToken());
        loadUrl(sb.toString());
    }

    public void setThirdInfo(NorsaDexWebThirdInfo thirdInfo) {
        this.thirdInfo = thirdInfo;
    }
}
