/*
 * Closes a possibly null Closeable and swallows any Throwable from close, so cleanup never throws.
 */
package com.norsadex.gamesdk.framework.common.util;

import java.io.Closeable;

/**
 * IO工具类
 */
public class IOUtil {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }
}
