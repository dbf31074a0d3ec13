/*
 * Login screen. Its controls are bound by resource name. Submit checks, in order, a non-empty
 * trimmed account, a non-empty trimmed password and a ticked agreement box. The first failing
 * check shows a toast and stops, and only a full pass shows the loading dialog. The phone-login
 * link starts NorsaDexContainerActivity with 1001.
 */
package com.norsadex.gamesdk.core.official.page.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.norsadex.gamesdk.core.official.activity.NorsaDexContainerActivity;
import com.norsadex.gamesdk.core.official.base.BasePage;
import com.norsadex.gamesdk.framework.ToastUtils;

/**
 * <pre>
 *     desc   : 登入界面
 * </pre>
 */
public class LoginPage extends BasePage {

    /**
     * These fields are assigned in initViews during BasePage's constructor. They must stay without
     * initializers, or those values would be overwritten after initViews.
     */
    private EditText accountInput;         //账号输入
    private EditText passwordInput;        //密码输入
    private CheckBox agreementBox;         //同意协议

    public LoginPage(Activity activity, Bundle savedInstanceState) {
        super(activity, savedInstanceState);
    }


    @Override
    protected String getLayoutName() {
        return "tb_sdk_page_login_main";
    }

    @Override
    protected void onViewClick(View mView, String code) {
        switch (code) {
            case "tb_sdk_btn_login_submit":  //登入
                // A missing input view counts as empty. Input of only spaces trims to "" and also
                // gets the account toast.
                String account = accountInput != null ? accountInput.getText().toString().trim() : "";
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showToastByStringName("tb_sdk_account_not_empty");
                    return;
                }
                String password = passwordInput != null ? passwordInput.getText().toString().trim() : "";
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToastByStringName("tb_sdk_password_not_empty");
                    return;
                }
                // Reached only after both text checks pass, so the toasts always appear in
                // account, password, agreement order.
                if (!agreementBox.isChecked()) {
                    ToastUtils.showToastByStringName("tb_sdk_agree_user_agreement");
                    return;
                }
                // The loading dialog is the only effect of a valid submit in this method.
                showLoading();
                break;

            case "tb_sdk_tv_phone_login":    //手机号登入
                NorsaDexContainerActivity.startActivity(activity, 1001);
                break;

            case "tb_sdk_tv_quick_register":
                break;

            case "tb_sdk_tv_phone_register":
        }

    }

    @Override
    protected void initViews() {
        // Each name must match an id in tb_sdk_page_login_main; an unmatched name leaves its field
        // null.
        agreementBox = findView("tb_sdk_cb_agreement");

        accountInput = findView("tb_sdk_et_login_account");
        passwordInput = findView("tb_sdk_et_login_pwd");

        bindClick("tb_sdk_btn_login_submit");
        bindClick("tb_sdk_tv_phone_login");
        bindClick("tb_sdk_tv_quick_register");
        bindClick("tb_sdk_tv_phone_register");
    }
}
