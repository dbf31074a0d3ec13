/*
 * Static, process-wide holder for the Application, a debug flag and an HttpManager. Ext.init and
 * Ext.setDebug fill the first two. app() stays null until init runs, so ResourceUtil, ToastUtils
 * and SPUtils need init to happen first.
 */
package com.norsadex.gamesdk.framework;

import android.app.Application;

import com.norsadex.gamesdk.framework.http.HttpManager;

/**
 * 框架入口: 持有Application、调试开关和HTTP客户端
 */
public final class NorsaDex {

    private static Application app;
    private static boolean debug;
    private static HttpManager httpManager;

    private NorsaDex() {
    }

    public static Application app() {
        return app;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static HttpManager http() {
        // Built on first use and reused afterwards, so all requests share one thread pool.
        if (httpManager == null) {
            httpManager = new HttpManager();
        }
        return httpManager;
    }

    public static class Ext {

        public static void init(Application application) {
            app = application;
        }

        public static void setDebug(boolean isDebug) {
            debug = isDebug;
        }
    }
}
