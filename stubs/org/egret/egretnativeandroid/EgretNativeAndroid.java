/*
 * Stand-in for the Egret native runtime, which no registry serves: it runs no game and renders
 * nothing. It keeps the interfaces the app registers by name, lets the JS side call one, and keeps
 * in order what native sends to JS. Not the real engine.
 */
package org.egret.egretnativeandroid;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EgretNativeAndroid {

    private static EgretNativeAndroid current;

    public final Config config = new Config();
    private final Context context;
    private final Map<String, INativePlayer.INativeInterface> interfaces = new HashMap<>();
    private final List<String[]> sentToJs = new ArrayList<>();
    private FrameLayout rootFrameLayout;
    private String url;
    private boolean paused;

    public EgretNativeAndroid(Context context) {
        this.context = context;
        current = this;
    }

    /**
     * The instance the game's JS side talks to: the one created last.
     */
    public static EgretNativeAndroid current() {
        return current;
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface nativeInterface) {
        interfaces.put(name, nativeInterface);
    }

    /**
     * Native to JS: kept in order as {name, value}.
     */
    public void callExternalInterface(String name, String value) {
        sentToJs.add(new String[]{name, value});
    }

    /**
     * The root view holds one plain view where the engine would render the game.
     */
    public boolean initialize(String url) {
        this.url = url;
        rootFrameLayout = new FrameLayout(context);
        rootFrameLayout.addView(new View(context));
        return true;
    }

    public FrameLayout getRootFrameLayout() {
        return rootFrameLayout;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /**
     * JS to native: calls the interface registered under the name; false when there is none.
     */
    public boolean callFromJs(String name, String message) {
        INativePlayer.INativeInterface nativeInterface = interfaces.get(name);
        if (nativeInterface == null) {
            return false;
        }
        nativeInterface.callback(message);
        return true;
    }

    public List<String[]> getSentToJs() {
        return sentToJs;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPaused() {
        return paused;
    }

    public static class Config {
        public boolean showFPS;
        public int fpsLogTime;
        public boolean disableNativeRender;
        public boolean clearCache;
        public long loadingTimeout;
    }
}
