/*
 * Shows short toasts with the Application from NorsaDex, either for given text or for a string
 * resource looked up by name.
 */
package com.norsadex.gamesdk.framework;

import android.widget.Toast;

import com.norsadex.gamesdk.framework.common.util.ResourceUtil;

/**
 * Toast工具类, 在主线程调用
 */
public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(NorsaDex.app(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastByStringName(String name) {
        showToast(ResourceUtil.getStringValue(name));
    }
}
