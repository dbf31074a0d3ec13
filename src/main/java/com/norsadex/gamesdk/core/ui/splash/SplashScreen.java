/*
 * Shows a full-screen splash image over an Activity for about three seconds, then removes itself
 * and notifies a listener. showSplash decodes a fixed asset into the image view, posts the overlay
 * onto the main thread through a main-looper Handler, and schedules the removal 3000 ms later on
 * the same handler. Set the listener before calling showSplash, because both the finish path and
 * the error path read it when they run.
 */
package com.norsadex.gamesdk.core.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norsadex.gamesdk.framework.common.util.LogUtils;
import com.norsadex.gamesdk.framework.common.util.ResourceUtil;

import java.io.InputStream;

public class SplashScreen extends RelativeLayout {

    private final Handler handler;
    private final Context context;
    private ImageView splashImage;
    private SplashListener listener;

    public SplashScreen(Context context) {
        super(context);
        this.context = context;
        // Bound to the main looper so the attach and removal runnables run on the UI thread; the
        // asset decode itself runs on the calling thread.
        handler = new Handler(Looper.getMainLooper());
        initView();
    }

    public void setOnSplashListener(SplashListener listener) {
        this.listener = listener;
    }

    private void initView() {
        int layout = ResourceUtil.getLayout("tb_splash_screen");
        View view = LayoutInflater.from(getContext()).inflate(layout, this);
        splashImage = view.findViewById(ResourceUtil.getId("splash_image"));
    }

    public void showSplash(final Activity activity) {
        try {
            final AssetManager assets = context.getAssets();
            // If opening or reading the asset throws, both posts are skipped and the catch still
            // calls the listener, so the caller is not left waiting.
            InputStream inputStream = assets.open("tb_splash_image.png");
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            splashImage.setImageBitmap(bitmap);

            handler.post(new Runnable() {
                @Override
                public void run() {
                    activity.addContentView(SplashScreen.this, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    ));
                }
            });

            // The 3000 ms delay counts from this post, not from when the view is attached. Both
            // runnables share one handler, so the attach runs before the removal.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 移除闪屏
                    ViewGroup parent = (ViewGroup) getParent();
                    parent.removeView(SplashScreen.this);
                    if (listener != null) {
                        listener.onSplashFinished();
                    }
                }
            }, 3000); // 闪屏显示 3 秒
        } catch (Exception e) {
            if (listener != null) {
                listener.onSplashFinished();
            }
            LogUtils.e("闪屏错误: " + e.getMessage());
        }
    }

    public interface SplashListener {
        void onSplashFinished();
    }
}
