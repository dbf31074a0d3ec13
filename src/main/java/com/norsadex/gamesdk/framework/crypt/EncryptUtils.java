/*
 * Forwards to Base64Utils for UTF-8 Base64 text without line wraps (null gives null) and to MD5
 * for a lowercase hex digest.
 */
package com.norsadex.gamesdk.framework.crypt;

import com.norsadex.gamesdk.framework.common.util.Base64Utils;
import com.norsadex.gamesdk.framework.common.util.MD5;

/**
 * 编码与摘要工具类
 */
public class EncryptUtils {

    public static String toBase64fromString(String text) {
        return Base64Utils.base64Encode(text);
    }

    public static String MD5(String text) {
        return MD5.md5(text);
    }
}
