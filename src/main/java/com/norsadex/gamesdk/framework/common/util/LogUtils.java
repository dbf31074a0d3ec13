/*
 * Logs under one fixed tag at debug, info, warn and error level, but only while NorsaDex's debug
 * flag is on, which stays off until Ext.setDebug(true). String.valueOf turns a null message into
 * the text null.
 */
package com.norsadex.gamesdk.framework.common.util;

import android.util.Log;

import com.norsadex.gamesdk.framework.NorsaDex;

/**
 * 日志工具类, 只在调试开关打开时输出
 */
public class LogUtils {

    private static final String TAG = "norsadex";

    public static void d(String msg) {
        if (NorsaDex.isDebug()) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (NorsaDex.isDebug()) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void w(String msg) {
        if (NorsaDex.isDebug()) {
            Log.w(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (NorsaDex.isDebug()) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
