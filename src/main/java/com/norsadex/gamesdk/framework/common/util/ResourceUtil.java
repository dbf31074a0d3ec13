/*
 * Looks up resource IDs by name and type in the application's own package through NorsaDex.app(),
 * so NorsaDex must be initialized first. A name with no match gives 0.
 */
package com.norsadex.gamesdk.framework.common.util;

import android.content.Context;

import com.norsadex.gamesdk.framework.NorsaDex;

/**
 * 按名称获取资源, 找不到时为0
 */
public class ResourceUtil {

    private static int getIdentifier(String name, String type) {
        Context context = NorsaDex.app();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getId(String name) {
        return getIdentifier(name, "id");
    }

    public static int getLayout(String name) {
        return getIdentifier(name, "layout");
    }

    public static int getStyle(String name) {
        return getIdentifier(name, "style");
    }

    public static String getStringValue(String name) {
        // A missing string name gives ID 0, which getString rejects with
        // Resources.NotFoundException.
        return NorsaDex.app().getString(getIdentifier(name, "string"));
    }
}
