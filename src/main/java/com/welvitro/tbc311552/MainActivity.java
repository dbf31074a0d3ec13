/*
 * Hosts the Egret native runtime for the game and forwards each overridden lifecycle callback,
 * result and touch event to the NorsaDex SDK. onCreate sets up a fullscreen window and the Egret
 * instance, then asks the SDK to initialise. On success, startGame configures Egret, hands it to
 * SDKHandler with this activity, registers the JS-callable handlers and starts the launcher. On
 * failure, a switchAccount message is sent to JS instead. The nativeAndroid field is created once
 * in onCreate and then shared by pause/resume, the handlers and SDKHandler, while the splash added
 * by showLoadingView stays until JS calls closeLoadingView.
 */
package com.welvitro.tbc311552;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norsadex.gamesdk.core.open.NorsaDexSdk;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.egret.runtime.launcherInterface.INativePlayer;

public class MainActivity extends Activity {

    /**
     * Created in onCreate before sdkInit, because both init callbacks and the pause/resume
     * overrides use it.
     */
    private EgretNativeAndroid nativeAndroid;//MainActivity所对应的Egret实例对象

    /**
     * Public and not assigned in this class, so it must be set before showLoadingView or
     * hideLoadingView runs.
     */
    public FrameLayout frameLayout;//加载图所在的容器
    /**
     * Keeps the splash view from showLoadingView so that hideLoadingView removes that same
     * instance.
     */
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK sees onCreate before any window setup is done here.
        NorsaDexSdk.getInstance().getActivityLifecycle().onCreate(this, savedInstanceState);

        // requestWindowFeature only works before any content is added, which is why the window
        // flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from API 19, so older devices keep their
        // navigation bar.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

        /**
         * 使用白鹭时代的模式
         */
        nativeAndroid = new EgretNativeAndroid(this);

        // Both branches of this callback rely on nativeAndroid, which is why it is built just
        // above this call.
        NorsaDexSdk.getInstance().getSdk().sdkInit(this, new NorsaDexCallback<String>() {
            @Override
            public void onSuccess(String jsonStr) {
                startGame();
            }

            @Override
            public void onFail(int code, String message) {
                // No game was started, so JS gets a fixed message: os android, callType
                // switchAccount, sdkcode 0.
                Map<String, Object> exitMap = new HashMap<>();
                exitMap.put("os", "android");    //固定
                exitMap.put("callType", "switchAccount");         //固定
                exitMap.put("sdkcode", 0);
                // sendToJs goes through the Egret instance that only setNativeLauncher hands it.
                SDKHandler.getInstance().setNativeLauncher(MainActivity.this, nativeAndroid);
                SDKHandler.getInstance().sendToJs(exitMap);
            }
        });
    }

    /**
     * 启动游戏
     */
    private void startGame() {
        // With isDebug false, the FPS display is off.
        boolean isDebug = false;
        nativeAndroid.config.showFPS = isDebug;
        nativeAndroid.config.fpsLogTime = 30;
        nativeAndroid.config.disableNativeRender = true;
        nativeAndroid.config.clearCache = false;
        nativeAndroid.config.loadingTimeout = 0;

        // The Egret instance reaches SDKHandler before the interfaces are registered and before
        // startLauncher is called.
        SDKHandler.getInstance().setNativeLauncher(this, nativeAndroid);

        // Handlers are registered ahead of startLauncher, so they are in place once the launcher
        // runs.
        setExternalInterfaces();//注册供JS调用的原生接口
        SDKHandler.getInstance().startLauncher();
    }

    @Override
    protected void onStart() {
        super.onStart();
        NorsaDexSdk.getInstance().getActivityLifecycle().onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Egret is paused and resumed together with the SDK, after the super call.
        nativeAndroid.pause();
        NorsaDexSdk.getInstance().getActivityLifecycle().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        nativeAndroid.resume();
        NorsaDexSdk.getInstance().getActivityLifecycle().onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        NorsaDexSdk.getInstance().getActivityLifecycle().onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        NorsaDexSdk.getInstance().getActivityLifecycle().onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NorsaDexSdk.getInstance().getActivityLifecycle().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        NorsaDexSdk.getInstance().getActivityLifecycle().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        NorsaDexSdk.getInstance().getActivityLifecycle().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        NorsaDexSdk.getInstance().getActivityLifecycle().onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        NorsaDexSdk.getInstance().getActivityLifecycle().onConfigurationChanged(newConfig);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The SDK observes every touch, but its return value is ignored, so normal dispatch always
        // follows.
        NorsaDexSdk.getInstance().getActivityLifecycle().dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the default handling never finishes the activity;
        // leaving is left to SDKHandler.exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SDKHandler.getInstance().exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setExternalInterfaces() {
        // JS calls this name to take the splash image off the screen.
        nativeAndroid.setExternalInterface("closeLoadingView", new INativePlayer.INativeInterface(){
            @Override
            public void callback(String message) {
                hideLoadingView();
            }
        });
        // This handler and the ones after it only print the runtime's state, start and error
        // messages to standard output.
        nativeAndroid.setExternalInterface("@onState",new INativePlayer.INativeInterface(){
            @Override
            public void callback(String message){
                System.out.println("Lzgame OnState：" + message);
            }
        });
        nativeAndroid.setExternalInterface("@egretGameStarted",new INativePlayer.INativeInterface(){
            @Override
            public void callback(String message){
                System.out.println("Lzgame EgretGameStarted：" + message);
            }
        });
        nativeAndroid.setExternalInterface("@onError",new INativePlayer.INativeInterface(){
            @Override
            public void callback(String message){
                System.out.println("Lzgame OnError：" + message);
            }
        });
        nativeAndroid.setExternalInterface("@egretCustomGameStarted",new INativePlayer.INativeInterface(){
            @Override
            public void callback(String message){
                System.out.println("Lzgame EgretCustomGameStarted：" + message);
            }
        });
        nativeAndroid.setExternalInterface("@onJSError",new INativePlayer.INativeInterface(){
            @Override
            public void callback(String message){
                System.out.println("Lzgame OnJSError：" + message);
            }
        });
    }

    /**
     * 把url所在目录转换为本地目录名
     */
    private static String getFileDirByUrl(String url) {
        String temp = url.substring(0, url.lastIndexOf('/') + 1);
        // The first "://" becomes "/", giving "https/cdn.gamehost.example/publish/c311/". Any
        // colon left, such as one before a port, becomes "#0A".
        return temp.replaceFirst("://", "/").replace(":", "#0A");
    }


    /**
     * 获取预加载文件的路径，
     * 预加载文件可能存在于rom也可能存在于assets中
     */
    public String getPreloadDir() {
        // This yields "/sdcard/egretGame/c311/https/cdn.gamehost.example/publish/c311/".
        return (GameConfig.PreloadPath + getFileDirByUrl(GameConfig.GameUrl));
    }

    public void showLoadingView() {
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        // getIdentifier returns 0 when the package has no drawable named splash.
        int idSplash = getResources().getIdentifier("splash", "drawable", getPackageName());
        imageView.setImageResource(idSplash);
        frameLayout.addView(imageView);
        // 使之延迟1s替换splash
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The preloaded file is tried first and the bundled asset is the fallback; if
                // neither decodes, the resource splash stays.
                Bitmap bmp = BitmapFactory.decodeFile(getPreloadDir() + "resource/splashScreen.jpg");
                if (bmp == null) {
                    try {
                        InputStream inputStream = getResources().getAssets().open("game/resource/splashScreen.jpg");
                        bmp = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (bmp != null) {
                    imageView.setImageBitmap(bmp);
                }
            }
        }, 1000);
    }
    private void hideLoadingView() {
        // Only the view from the latest showLoadingView call is removed.
        frameLayout.removeView(imageView);
    }

    @Override
    protected void onDestroy() {
        // The SDK's onDestroy runs before super here, while in the other callbacks super runs
        // first.
        NorsaDexSdk.getInstance().getActivityLifecycle().onDestroy();
        super.onDestroy();
    }
}
