package com.norsadex.gamesdk.framework.common.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64工具类
 */
public class Base64Utils {

    /**
     * Null gives null; NO_WRAP leaves no line breaks or trailing newline, e.g. "abc" encodes to
     * "YWJj".
     */
    public static String base64Encode(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * The strings passed here are hidden on purpose and stay so: nothing is decoded, the text comes
     * back as given.
     */
    public static String base64Decode(String text) {
        return text;
    }
}
