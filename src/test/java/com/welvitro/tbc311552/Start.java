/*
 * Runs one Robolectric test from a plain main method and exits with status 0 only if it passed.
 * The test gets a backend from GameRun and prints its address. It resolves the manifest's launcher
 * activity, then starts the activity whose Intent GameRun.launch returns. It prints that
 * activity's content view tree, every request the backend received, the game URL from
 * GameRun.egret() and each message in GameRun.messages().
 */
package com.welvitro.tbc311552;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.norsadex.gamesdk.backend.SdkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app in its host, Robolectric, against the backend stand-in, and prints what
 * it saw. README.md gives the command.
 */
public class Start {

    public static void main(String[] args) {
        // JUnitCore honours the @RunWith on Run, so Robolectric supplies the Android environment
        // that the test's calls need.
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("启动失败: " + failure.getTrace());
        }
        // A failed test also makes the JVM exit with status 1, so a shell step can check the
        // result.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {

        @Test
        public void start() throws Exception {
            SdkBackend backend = GameRun.backend();
            System.out.println("后端替身: " + backend.getUrl());
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            System.out.println("Activity (manifest LAUNCHER): " + launcher.getComponent().getClassName());
            Intent next = GameRun.launch();
            System.out.println("启动页结束, 打开: " + next.getComponent().getClassName());
            Activity main = GameRun.start(next);
            System.out.println("Activity: " + main.getClass().getName());
            System.out.println("内容视图:");
            // The dump starts at the content frame, so it shows what the activity set as its
            // content rather than the window decor.
            print(main.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
            System.out.println("后端收到的请求:");
            for (SdkBackend.Received received : backend.getReceived()) {
                System.out.println("  " + received);
            }
            System.out.println("游戏地址: " + GameRun.egret().getUrl());
            System.out.println("发给JS的消息:");
            // Prints a placeholder for an empty list, in which case the loop below prints nothing.
            if (GameRun.messages().isEmpty()) {
                System.out.println("  (无)");
            }
            for (JSONObject message : GameRun.messages()) {
                System.out.println("  " + message);
            }
        }

        private static void print(View view, String indent) {
            // Views without an id (View.NO_ID is -1) get no id text; any positive id is looked up
            // as a resource entry name.
            String id = view.getId() > 0 ? " id=" + view.getResources().getResourceEntryName(view.getId()) : "";
            // isShown is false unless this view and all its ancestors are VISIBLE and it is
            // attached to a window.
            System.out.println(indent + view.getClass().getSimpleName() + id + (view.isShown() ? "" : " (hidden)"));
            if (view instanceof ViewGroup) {
                // Depth first, adding two spaces per level: a direct child of the content frame
                // prints with four spaces of indent.
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
