/*
 * Shows a modal loading dialog with a spinning image and an optional message, with every resource
 * looked up by name at construction. The constructor inflates the layout, centres the window and
 * sets the default loading text. show starts a rotation that is built on first use, and dismiss
 * stops it before closing.
 */
package com.norsadex.gamesdk.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsadex.gamesdk.framework.common.util.ResourceUtil;

/**
 * 进度对话框
 */
public class ProgressDialog extends Dialog {

    private final ImageView imageView;
    private final TextView messageView;

    private RotateAnimation rotateAnimation;

    public ProgressDialog(Context context) {
        super(context, ResourceUtil.getStyle("tb_sdk_progress_dialog"));

        setContentView(ResourceUtil.getLayout("tb_sdk_view_dialog"));
        if (getWindow() != null) {
            getWindow().getAttributes().gravity = Gravity.CENTER;
        }
        // The back key cancels but outside taps do not; callers can change both after
        // construction, as the pay web client does.
        setCanceledOnTouchOutside(false);
        setCancelable(true);

        imageView = findViewById(ResourceUtil.getId("tb_sdk_img_circle"));
        messageView = findViewById(ResourceUtil.getId("tb_sdk_tv_msg"));

        setMessage(ResourceUtil.getStringValue("tb_sdk_loading"));
    }

    public void setMessage(String message) {
        // A null or empty message hides the text view entirely instead of leaving a blank line, so
        // the dialog can show the spinner alone.
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
    }

    @Override
    public void dismiss() {
        // Stops the infinitely repeating rotation before the window is closed.
        imageView.clearAnimation();
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();

        // The animation is created once and reused on every later show.
        if (rotateAnimation == null) {
            // Rotates from 0 to 355 degrees about the image centre (pivot at 0.5, 0.5 of its own
            // size), at linear speed, once per 800 ms, restarting without end.
            rotateAnimation = new RotateAnimation(0, 355, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDuration(800);                       //设置动画持续周期
            rotateAnimation.setRepeatCount(Animation.INFINITE);     //设置重复次数
            rotateAnimation.setStartOffset(0);                      //执行前的等待时间
            rotateAnimation.setRepeatMode(Animation.RESTART);
        }
        imageView.startAnimation(rotateAnimation);
    }
}
