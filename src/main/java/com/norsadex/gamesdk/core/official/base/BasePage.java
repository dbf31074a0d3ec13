/*
 * Base class for screens drawn inside a host Activity. The constructor sets the subclass's layout
 * by name and then calls initViews, so subclasses look up their views there. Views are found and
 * clicks registered by resource name. Each bound view stores its name as its tag, so one onClick
 * can pass that name to onViewClick. It also holds one loading dialog, built on first use, and
 * gives empty defaults for the PageMarker callbacks.
 */
package com.norsadex.gamesdk.core.official.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.norsadex.gamesdk.core.ui.dialog.ProgressDialog;
import com.norsadex.gamesdk.framework.common.util.LogUtils;
import com.norsadex.gamesdk.framework.common.util.ResourceUtil;

/**
 * <pre>
 *     desc   : 容器界面基类
 * </pre>
 */
public abstract class BasePage implements PageMarker, View.OnClickListener {
    /**
     * 当前Activity
     */
    protected Activity activity;
    /**
     * 进度对话框
     */
    private ProgressDialog loadingDialog;

    /**
     * initViews runs inside this constructor, before the subclass's own field initializers and
     * constructor body. A subclass field with an initializer would therefore overwrite whatever
     * initViews assigned to it.
     */
    public BasePage(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
        activity.setContentView(ResourceUtil.getLayout(getLayoutName()));
        initViews();
    }

    /**
     * 获取界面布局名称
     */
    protected abstract String getLayoutName();

    /**
     * 处理点击事件，code为控件的资源名称
     */
    protected abstract void onViewClick(View mView, String code);

    /**
     * 初始化控件
     */
    protected abstract void initViews();

    /**
     * 根据资源名称获取控件
     */
    public <E extends View> E findView(String name) {
        // The view type E is inferred from the assignment, so asking for the wrong type fails with
        // ClassCastException at the caller. A name that matches no view returns null.
        return activity.findViewById(ResourceUtil.getId(name));
    }

    /**
     * 注册点击事件
     */
    public void bindClick(String viewCode) {
        // A name that matches no view is only logged, so that control stays without a click
        // handler.
        View view = activity.findViewById(ResourceUtil.getId(viewCode));
        if (view == null) {
            LogUtils.e("setOnClick view is null");
            return;
        }
        // The tag carries the name to onClick, which passes it to onViewClick as code.
        view.setTag(viewCode);
        view.setOnClickListener(this);
    }

    /**
     * 显示加载框
     */
    public void showLoading() {
        String message = ResourceUtil.getStringValue("tb_sdk_loading");
        // The dialog is built once and reused. If construction throws, the field stays null and a
        // later call tries again.
        if (loadingDialog == null) {
            try {
                loadingDialog = new ProgressDialog(activity);
                // The back key can close it, but touching outside cannot.
                loadingDialog.setCancelable(true);
                loadingDialog.setCanceledOnTouchOutside(false);
            } catch (Exception e) {
                loadingDialog = null;
                LogUtils.w(e.getMessage());
            }
        }
        // Showing is skipped while the dialog is already visible, so repeated calls do not stack
        // dialogs.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setMessage(message);
            loadingDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // This depends on the tag set by bindClick; any other view given this listener must carry
        // a tag too.
        onViewClick(v, v.getTag().toString());
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onBackPressed() {
    }
}
