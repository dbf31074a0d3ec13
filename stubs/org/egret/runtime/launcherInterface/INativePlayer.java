/*
 * Stand-in for the Egret native runtime, which no registry serves: it runs no game and renders
 * nothing. It keeps the interfaces the app registers by name, lets the JS side call one, and keeps
 * in order what native sends to JS. Not the real engine.
 */
package org.egret.runtime.launcherInterface;

public interface INativePlayer {

    interface INativeInterface {
        void callback(String message);
    }
}
