/*
 * Wraps the private SharedPreferences file with the given name. Each getInstance call builds a new
 * wrapper. Strings are read with a default and written with apply, which saves to disk
 * asynchronously.
 */
package com.norsadex.gamesdk.framework.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsadex.gamesdk.framework.NorsaDex;

/**
 * SharedPreferences工具类, 每个名称一个文件
 */
public class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = NorsaDex.app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(String name) {
        return new SPUtils(name);
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
