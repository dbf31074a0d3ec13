/*
 * Hosts one internal page, chosen by an integer code carried in the launching Intent, and passes
 * its own lifecycle, result, permission, key and back events on to that page. The static
 * startActivity helpers store the code under "PAGE_CODE" and launch this activity. onCreate turns
 * code 1000 into LoginPage and code 1001 into PhonePage. Every forwarding method assumes onCreate
 * has already set page.
 */
package com.norsadex.gamesdk.core.official.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.norsadex.gamesdk.core.base.NorsaDexBaseActivity;
import com.norsadex.gamesdk.core.official.base.PageMarker;
import com.norsadex.gamesdk.core.official.page.login.LoginPage;
import com.norsadex.gamesdk.core.official.page.login.PhonePage;

/**
 * 内部使用容器类
 */
public class NorsaDexContainerActivity extends NorsaDexBaseActivity {

    private PageMarker page;

    public static void startActivity(Context context, int page) {
        Bundle bundle = new Bundle();
        bundle.putInt("PAGE_CODE", page);
        Intent intent = new Intent(context, NorsaDexContainerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Any extras the caller has put in the bundle travel along with the code. For example, a
     * bundle holding a phone field plus PAGE_CODE 1001 gives PhonePage both. The caller's bundle
     * itself gains the PAGE_CODE entry.
     */
    public static void startActivity(Context context, Bundle bundle, int page) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("PAGE_CODE", page);
        Intent intent = new Intent(context, NorsaDexContainerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (page == null) {
            // getInt returns 0 when the key is absent, and 0 matches no case, so an Intent built
            // without these helpers leaves page null.
            int pageCode = bundle.getInt("PAGE_CODE");
            switch (pageCode) {
                case 1000:
                    page = new LoginPage(this, bundle);
                    break;
                case 1001:
                    page = new PhonePage(this, bundle);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        page.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        page.onResume();
    }

    @Override
    protected void onPause() {
        // The page hears teardown events before super runs, and startup events after super, so the
        // page always works inside an activity that is still live.
        page.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        page.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        page.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        page.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The page's own key handling cannot consume the event, because the value returned is
        // always the one from super.
        page.onKeyDown(keyCode, event);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed still runs after the page has reacted, so the page cannot stop the
        // default back handling.
        page.onBackPressed();
        super.onBackPressed();
    }

}
