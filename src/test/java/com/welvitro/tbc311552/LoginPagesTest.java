/*
 * Drives the official SDK login pages inside NorsaDexContainerActivity, which picks its page from
 * the PAGE_CODE int extra. A plain Activity serves as the caller: open starts the container from
 * it, reads the recorded intent back from Robolectric's shadow and builds the activity from that
 * intent, so the extra travels the way the SDK passes it. The first test checks the order in which
 * the login form rejects a form that is not filled in; the second checks that the phone login link
 * moves to another page code.
 */
package com.welvitro.tbc311552;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsadex.gamesdk.core.official.activity.NorsaDexContainerActivity;
import com.norsadex.gamesdk.core.ui.dialog.ProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The official login pages in the container activity.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPagesTest {

    /**
     * Starts the container with the page code from the given activity, as the SDK does.
     */
    private static NorsaDexContainerActivity open(Activity from, int pageCode) {
        // Under Robolectric startActivity only records the intent; nothing is created until the
        // intent is built into an activity below.
        NorsaDexContainerActivity.startActivity(from, pageCode);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getIntExtra returns 0 when the extra is absent, so a page code of 0 could not be told
        // apart from a missing one here.
        assertEquals(pageCode, intent.getIntExtra("PAGE_CODE", 0));
        return Robolectric.buildActivity(NorsaDexContainerActivity.class, intent).setup().get();
    }

    @Test
    public void loginPageChecksTheFormInOrderThenShowsLoading() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NorsaDexContainerActivity page = open(from, 1000);
        Button submit = page.findViewById(R.id.tb_sdk_btn_login_submit);
        // The submit button's label shows that page code 1000 opens the account login form.
        assertEquals(page.getString(R.string.tb_sdk_login_game), submit.getText().toString());

        // Each click comes with one more part filled in, so the toasts show the order of the
        // checks: account, then password, then the agreement box.
        submit.performClick();
        assertEquals(page.getString(R.string.tb_sdk_account_not_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.tb_sdk_et_login_account)).setText("player1");
        submit.performClick();
        assertEquals(page.getString(R.string.tb_sdk_password_not_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.tb_sdk_et_login_pwd)).setText("secret");
        submit.performClick();
        assertEquals(page.getString(R.string.tb_sdk_agree_user_agreement), ShadowToast.getTextOfLatestToast());

        ((CheckBox) page.findViewById(R.id.tb_sdk_cb_agreement)).setChecked(true);
        // Once all three checks pass, the page shows a ProgressDialog instead of a toast, and the
        // test does not wait for the login request itself.
        submit.performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        // tb_sdk_tv_msg is looked up in the dialog's own view, not in the page.
        assertEquals(page.getString(R.string.tb_sdk_loading), ((TextView) loading.findViewById(R.id.tb_sdk_tv_msg)).getText().toString());
    }

    @Test
    public void phoneLoginLinkOpensThePhonePage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NorsaDexContainerActivity login = open(from, 1000);
        // The link starts a new container intent from the login page rather than swapping views in
        // place.
        login.findViewById(R.id.tb_sdk_tv_phone_login).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(1001, intent.getIntExtra("PAGE_CODE", 0));
        NorsaDexContainerActivity phone = Robolectric.buildActivity(NorsaDexContainerActivity.class, intent).setup().get();

        // The phone page's first content child is a LinearLayout whose first two children are the
        // title and the phone field, so these checks depend on that child order.
        LinearLayout content = (LinearLayout) ((android.view.ViewGroup) phone.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(phone.getString(R.string.tb_sdk_tv_phone_login), ((TextView) content.getChildAt(0)).getText().toString());
        assertEquals(phone.getString(R.string.tb_sdk_input_hint_phone), ((EditText) content.getChildAt(1)).getHint().toString());
    }
}
