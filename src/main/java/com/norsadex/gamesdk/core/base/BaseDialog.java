/*
 * Base for the SDK's dialogs. The constructor applies a style looked up by name, ties the dialog
 * to its Activity when it is given one, and installs a key listener. onCreate then inflates the
 * layout the subclass names and calls initViews. A click on a view tagged with the close tag
 * dismisses the dialog.
 */
package com.norsadex.gamesdk.core.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.norsadex.gamesdk.framework.ToastUtils;
import com.norsadex.gamesdk.framework.common.util.ResourceUtil;

/**
 * SDK对话框基类: 子类给出布局名称并在initViews里查找控件
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    public BaseDialog(Context context) {
        // ResourceUtil gives 0 when the style name has no match.
        super(context, ResourceUtil.getStyle("tb_sdk_dialog"));
        // The owner is set before initViews, where the web client reads it.
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        setOnKeyListener(new BackKeyListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before initViews, or findViewById in subclasses would find
        // nothing.
        setContentView(ResourceUtil.getLayout(getLayoutName()));
        initViews();
    }

    /**
     * 获取对话框布局名称
     */
    protected abstract String getLayoutName();

    /**
     * 初始化控件
     */
    protected abstract void initViews();

    protected void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onClick(View v) {
        // A view without a tag falls through here, because equals is called on the constant. A
        // subclass that overrides onClick must call super to keep the close tag working.
        if ("tb_sdk_close".equals(v.getTag())) {
            dismiss();
        }
    }
}
