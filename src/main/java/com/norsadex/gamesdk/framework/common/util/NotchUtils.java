/*
 * Detects whether the screen has a cutout and how tall it is, storing the result in shared static
 * inset fields that the getters return. An Activity must be registered first through initNotch or
 * setActivity, because most checks read it from the static currentActivity. On API 28 and above,
 * detection uses the platform DisplayCutout from the decor view's root insets. Below that, isNotch
 * and isNotchSync run the same ordered chain of probes: reflection on vendor classes, system
 * properties, system features, framework resources and model strings. The first probe that matches
 * decides how notchUp is computed; isNotch reports through a NotchCallback, while isNotchSync
 * returns the answer directly.
 */
package com.norsadex.gamesdk.framework.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class NotchUtils {

    /**
     * Activity that supplies resources, the class loader and the window to almost every probe; it
     * is set by initNotch or setActivity and stays referenced until setDestory clears it.
     */
    public static Activity currentActivity;

    /**
     * Cutout insets in pixels, read through the getters. The pre-API-28 branches of isNotch and
     * isNotchSync set notchUp alone, leaving the other three at their earlier values.
     */
    public static int notchUp;
    public static int notchDown;
    public static int notchLeft;
    public static int notchRight;

    static {
        notchUp = 0;
        notchDown = 0;
        notchLeft = 0;
        notchRight = 0;
    }

    /**
     * Returns a two-element array whose index 1 is the only value callers here read. For the
     * listed model names both values are fixed constants; for other models the array holds
     * measured values on API 28+ and stays {0, 0} below it.
     */
    public static int[] getModelNotchSize() {
        int[] notchSize = { 0, 0 };
        if (Build.MODEL.equalsIgnoreCase("MI 8") || Build.MODEL.equalsIgnoreCase("MI 8 Explorer Edition")
                || Build.MODEL.equalsIgnoreCase("MI 8 UD")) {
            notchSize[0] = 560;
            notchSize[1] = 89;
        } else if (Build.MODEL.equalsIgnoreCase("MI 8 SE")) {
            notchSize[0] = 560;
            notchSize[1] = 85;
        } else if (Build.MODEL.equalsIgnoreCase("MI 8 Lite")) {
            notchSize[0] = 296;
            notchSize[1] = 82;
        } else if (Build.MODEL.equalsIgnoreCase("POCO F1")) {
            notchSize[0] = 588;
            notchSize[1] = 86;
        } else if (Build.MODEL.equalsIgnoreCase("Redmi 6 Pro")) {
            notchSize[0] = 352;
            notchSize[1] = 89;
        } else if (Build.MODEL.equalsIgnoreCase("Redmi Note 7")) {
            notchSize[0] = 116;
            notchSize[1] = 79;
        } else {
            // The fallback measures the live window, so it needs currentActivity. Any exception,
            // including a missing activity or window, is printed and leaves the zeros in place.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    WindowManager wm =
                            (WindowManager) currentActivity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(displayMetrics);
                    notchSize[0] = displayMetrics.widthPixels;
                    View decorView = currentActivity.getWindow().getDecorView();
                    // getRootWindowInsets is null while the decor view is not attached, and then
                    // index 1 stays 0 even though index 0 already holds the display width.
                    WindowInsets windowInsets = decorView.getRootWindowInsets();
                    if (windowInsets != null) {
                        DisplayCutout cutout = windowInsets.getDisplayCutout();
                        if (cutout != null) {
                            notchSize[1] = cutout.getSafeInsetTop();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return notchSize;
    }

    /**
     * Invokes the vendor class's static getNotchSize by reflection through currentActivity's class
     * loader; the Class passed as receiver is ignored for a static method. Every exception,
     * including a missing class, is swallowed, so such devices get {0, 0}.
     */
    public static int[] getHuaweiNotchSize() {
        int[] ret = new int[] { 0, 0 };
        try {
            ClassLoader cl = currentActivity.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * getIdentifier returns 0 when the framework has no such resource, so the result is 0 both
     * then and when no activity is registered.
     */
    public static int getStatusBarHeight() {
        if (currentActivity == null) {
            return 0;
        }
        int result = 0;
        int resourceId =
                currentActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = currentActivity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Same lookup pattern as getStatusBarHeight with a different framework dimen name; returns 0
     * when it is absent.
     */
    public static int getFringeHeight() {
        if (currentActivity == null) {
            return 0;
        }
        int result = 0;
        int resourceId =
                currentActivity.getResources().getIdentifier("fringe_height", "dimen", "android");
        if (resourceId > 0) {
            result = currentActivity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Reads a framework bool resource; an absent resource or no registered activity gives false.
     */
    public static boolean hasConfigNotch() {
        if (currentActivity == null) {
            return false;
        }
        boolean ret = false;
        int resourceId =
                currentActivity.getResources().getIdentifier("config_screen_has_notch", "bool", "android");
        if (resourceId > 0) {
            ret = currentActivity.getResources().getBoolean(resourceId);
        }
        return ret;
    }

    /**
     * Reads a framework integer resource as a raw int with no density conversion; returns 0 when
     * it is absent.
     */
    public static int getConfigNotchHeight() {
        if (currentActivity == null) {
            return 0;
        }
        int result = 0;
        int resourceId = currentActivity.getResources().getIdentifier("notch_h", "integer", "android");
        if (resourceId > 0) {
            result = currentActivity.getResources().getInteger(resourceId);
        }
        return result;
    }

    /**
     * Calls the vendor's static hasNotchInScreen by reflection. The result is compared as
     * upper-cased text, so a Boolean true counts, and null or any failure gives false.
     */
    public static boolean hasHuaweiNotch(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            Object object = get.invoke(HwNotchSizeUtil);
            if (object != null) {
                ret = object.toString().toUpperCase().equals("TRUE");
            }
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * Reads the system property ro.miui.notch through the hidden SystemProperties.getInt with
     * default 0. Only the value 1 counts as a notch; reflection failures are printed and give
     * false.
     */
    public static boolean isMiuiNotch() {
        boolean result = false;
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            Method getInt = clazz.getDeclaredMethod("getInt", String.class, int.class);
            int notch = (int) getInt.invoke(clazz, "ro.miui.notch", 0);
            if (notch == 1) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Asks the static isFeatureSupport of the class loaded by name, passing the flag constant
     * below. As in hasHuaweiNotch, the result is matched as the text TRUE and every failure is
     * swallowed to false.
     */
    public static boolean isFtNotchSupported(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class ftFeature =
                    cl.loadClass("android.util.FtFeature");
            Method get = ftFeature.getMethod("isFeatureSupport", int.class);
            Object object = get.invoke(ftFeature, 0x00000020);
            if (object != null) {
                ret = object.toString().toUpperCase().equals("TRUE");
            }
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * field.get(null) works because IS_FRINGE_DEVICE is static, and the cast unboxes the Boolean.
     * Any failure, such as the class not existing, is printed and gives false.
     */
    public static boolean isFlymeFringeDevice() {
        boolean result = false;
        try {
            Class clazz = Class.forName("flyme.config.FlymeFeature");
            Field field = clazz.getDeclaredField("IS_FRINGE_DEVICE");
            result = (boolean) field.get(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Uses contains rather than equals, so any Build.MODEL that embeds one of these strings also
     * matches.
     */
    public static boolean isOnePlusNotchModel() {
        return Build.MODEL.contains("ONEPLUS A6000") || Build.MODEL.contains("ONEPLUS A6010")
                || Build.MODEL.contains("GM1900");
    }

    /**
     * True when the framework defines a non-empty config_mainBuiltInDisplayCutout string. Only the
     * string's presence is checked; its content is never parsed.
     */
    public static boolean hasBuiltInDisplayCutout(Context context) {
        boolean bottom_notch = false;
        try {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");

            String displayCutout = null;
            if (resourceId > 0) {
                displayCutout = resources.getString(resourceId);
            }
            if (displayCutout != null && !TextUtils.isEmpty(displayCutout)) {
                bottom_notch = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            bottom_notch = false;
        }
        return bottom_notch;
    }

    /**
     * Receives the result of isNotch. On the pre-API-28 path it is called before isNotch returns,
     * with notchUp already updated.
     */
    public interface NotchCallback {
        void isNotch(boolean isNotch);
    }

    /**
     * Registers the activity, and on API 28+ lets the window lay out into the short-edge cutout
     * area and behind the system bars. Call it before isNotch, isNotchSync or getModelNotchSize,
     * which dereference currentActivity.
     */
    public static void initNotch(Activity activity) {
        currentActivity = activity;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            WindowManager.LayoutParams lp = currentActivity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // The edited params take effect only once they are set back on the window.
            currentActivity.getWindow().setAttributes(lp);
            currentActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Invokes the static isFeatureSupport with argument 1 and unboxes the result; failures are
     * printed and give false.
     */
    public static boolean isSmartisanNotch() {
        boolean result = false;
        try {
            Class smartisanFeature =
                    Class.forName("smartisanos.api.DisplayUtilsSmt");
            Method get = smartisanFeature.getMethod("isFeatureSupport", int.class);
            result = (boolean) get.invoke(smartisanFeature, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * On API 28+, View.post queues NotchCheckTask on the UI thread's message queue with the decor
     * view and callback, instead of running the check here.
     */
    public static void isNotch(final NotchCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            View decorView = currentActivity.getWindow().getDecorView();
            decorView.post(new NotchCheckTask(decorView, callback));
        } else {
            // Probes run in a fixed order, and the first match sets notchUp and returns. A device
            // matching several probes therefore gets the height rule of the earliest one.
            Context context = currentActivity.getApplicationContext();
            if (hasHuaweiNotch(context)) {
                notchUp = getHuaweiNotchSize()[1];
                callback.isNotch(true);
                return;
            }
            if (context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
                notchUp = 80;
                callback.isNotch(true);
                return;
            }
            if (isFtNotchSupported(context)) {
                // Integer arithmetic: a 96 px status bar gives 96 * 27 / 32 = 2592 / 32 = 81 px.
                // Multiplying first means the value is truncated only once.
                notchUp = getStatusBarHeight() * 27 / 32;
                callback.isNotch(true);
                return;
            }
            if (isMiuiNotch()) {
                int[] ret = getModelNotchSize();
                // A listed model supplies its fixed index 1 value unchanged. Any other model gets
                // {0, 0} here, because this branch runs only below API 28, so notchUp falls back
                // to the status bar height.
                notchUp = ret[1] == 0 ? getStatusBarHeight() : ret[1];
                callback.isNotch(true);
                return;
            }
            if (hasBuiltInDisplayCutout(context)) {
                notchUp = getStatusBarHeight();
                callback.isNotch(true);
                return;
            }
            if (Build.MODEL.contains("NX606J")) {
                notchUp = getStatusBarHeight();
                callback.isNotch(true);
                return;
            }
            if (isOnePlusNotchModel()) {
                notchUp = getStatusBarHeight();
                callback.isNotch(true);
                return;
            }
            if (isSmartisanNotch()) {
                notchUp = getStatusBarHeight();
                callback.isNotch(true);
                return;
            }
            if (hasConfigNotch()) {
                notchUp = getConfigNotchHeight();
                callback.isNotch(true);
                return;
            }
            if (isFlymeFringeDevice()) {
                notchUp = getFringeHeight();
                callback.isNotch(true);
                return;
            }
            // No probe matched, and notchUp keeps whatever value it had before.
            callback.isNotch(false);
            return;
        }
    }

    /**
     * On API 28+ this reads the decor view's current root insets right away. It returns false if
     * the view is not yet attached or the window reports no cutout.
     */
    public static boolean isNotchSync() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            boolean hasNotch = false;
            View decorView = currentActivity.getWindow().getDecorView();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowInsets windowInsets = decorView.getRootWindowInsets();
                if (windowInsets != null) {
                    DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                    if (displayCutout != null) {
                        List<Rect> rects = displayCutout.getBoundingRects();
                        // A cutout counts only when it has at least one bounding rectangle. Then
                        // all four safe insets are stored; otherwise the fields keep their earlier
                        // values.
                        if (rects != null && rects.size() > 0) {
                            hasNotch = true;
                            notchUp = displayCutout.getSafeInsetTop();
                            notchDown = displayCutout.getSafeInsetBottom();
                            notchLeft = displayCutout.getSafeInsetLeft();
                            notchRight = displayCutout.getSafeInsetRight();
                        }
                    }
                }
            }
            return hasNotch;
        } else {
            // Same ordered probe chain as the pre-API-28 branch of isNotch, but it returns the
            // result instead of calling back. Both chains must change together when a probe is
            // added.
            Context context = currentActivity.getApplicationContext();
            if (hasHuaweiNotch(context)) {
                notchUp = getHuaweiNotchSize()[1];
                return true;
            }
            if (context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
                notchUp = 80;
                return true;
            }
            if (isFtNotchSupported(context)) {
                notchUp = getStatusBarHeight() * 27 / 32;
                return true;
            }
            if (isMiuiNotch()) {
                int[] ret = getModelNotchSize();
                notchUp = ret[1] == 0 ? getStatusBarHeight() : ret[1];
                return true;
            }
            if (hasBuiltInDisplayCutout(context)) {
                notchUp = getStatusBarHeight();
                return true;
            }
            if (Build.MODEL.contains("NX606J")) {
                notchUp = getStatusBarHeight();
                return true;
            }
            if (isOnePlusNotchModel()) {
                notchUp = getStatusBarHeight();
                return true;
            }
            if (isSmartisanNotch()) {
                notchUp = getStatusBarHeight();
                return true;
            }
            if (hasConfigNotch()) {
                notchUp = getConfigNotchHeight();
                return true;
            }
            if (isFlymeFringeDevice()) {
                notchUp = getFringeHeight();
                return true;
            }
            return false;
        }
    }

    /**
     * 获取屏幕是否是竖屏
     */
    public static boolean isPortrait(Activity activity) {
        // Starts true, so a failure to read metrics reports portrait. A square display counts as
        // landscape: 1080x1080 gives false.
        boolean result = true;
        try {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            if (dm.heightPixels <= dm.widthPixels) {
                result = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Registers the activity without changing window flags, unlike initNotch.
     */
    public static void setActivity(Activity activity) {
        currentActivity = activity;
    }

    /**
     * Returns the last stored top inset in pixels; it is 0 until a detection run sets it.
     */
    public static int getNotchUp() {
        return notchUp;
    }

    public static int getNotchDown() {
        return notchDown;
    }

    public static int getNotchLeft() {
        return notchLeft;
    }

    public static int getNotchRight() {
        return notchRight;
    }

    /**
     * Drops the static activity reference. Afterwards the resource lookups that check for null
     * return 0 or false until an activity is registered again.
     */
    public static void setDestory() {
        if(currentActivity != null) {
            currentActivity = null;
        }
    }

    /**
     * Uses the configuration's orientation rather than pixel sizes, so it can disagree with
     * isPortrait(Activity). For example, ORIENTATION_UNDEFINED gives false here.
     */
    public static boolean isPortrait(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public enum PhoneType {
        NONE,
        DEFAULT,
        XIAOMI,
        HUAWEI,
        OPPO,
        VIVO,
        SAMSUNG,
        ONEPLUS,
        NUBIA,
        SMARTISAN, LENOVO, MEIZU
    }

}
