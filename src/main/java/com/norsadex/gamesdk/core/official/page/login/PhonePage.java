/*
 * Phone login page that sets the tb_sdk_page_login_phone layout through BasePage. It looks up no
 * views and ignores every click, so only the layout and BasePage's defaults apply.
 */
package com.norsadex.gamesdk.core.official.page.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.norsadex.gamesdk.core.official.base.BasePage;

/**
 * <pre>
 *     desc   : 手机登入页面
 * </pre>
 */
public class PhonePage extends BasePage {

    public PhonePage(Activity activity, Bundle savedInstanceState) {
        super(activity, savedInstanceState);
    }

    @Override
    protected String getLayoutName() {
        return "tb_sdk_page_login_phone";
    }

    @Override
    protected void onViewClick(View mView, String code) {

    }

    @Override
    protected void initViews() {

    }
}
