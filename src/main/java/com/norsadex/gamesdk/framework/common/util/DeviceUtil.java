/*
 * Collects device, app, network and SIM details for the SDK, mostly as strings with fixed
 * fallbacks such as "", "0" or "other" instead of exceptions. A few values are kept across calls.
 * getDeviceId caches its identifier in cachedDeviceId and in SPUtils storage. getDeviceCookie
 * persists a random cookie in the default shared preferences. getUA fills mUserAgent from a
 * WebView on the UI thread, so only a later call sees it. The other methods read system services,
 * Build fields, locale settings or files afresh on each call.
 */
package com.norsadex.gamesdk.framework.common.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.norsadex.gamesdk.framework.NorsaDex;
import com.norsadex.gamesdk.framework.crypt.EncryptUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Currency;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

public class DeviceUtil {
    /**
     * Written by the Runnable that getUA posts to the UI thread and read by later getUA calls on
     * other threads, hence volatile.
     */
    public static volatile String mUserAgent;
    /**
     * In-memory copy of the getDeviceId result; the empty string means it has not been computed in
     * this process yet.
     */
    public static String cachedDeviceId = "";
    /**
     * 获取AndroidId
     *
     * @param context
     * @return AndroidId，获取不到时为空字符串
     */
    public static String getAndroidId(Context context) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Never returns null: a missing ID and an exception while reading it both give "".
        if (TextUtils.isEmpty(androidId)) {
            return "";
        }
        return androidId;
    }

    /**
     * 获取设备系统版本
     *
     * @return 系统版本号
     */
    public static String getAndroidVersion() {
        String versionCode = Build.VERSION.RELEASE;
        if (TextUtils.isEmpty(versionCode)) {
            versionCode = "1.0";
        }
        // No separator is added, so release "13" gives "Android13", and an empty release gives
        // "Android1.0".
        return "Android" + versionCode;
    }


    /**
     * 获取音量
     *
     * @param context
     * @return
     */
    public static String getAudioVolume(Context context) {
        AudioManager audioMgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The value is the music stream's volume index, not a percentage, so its range depends on
        // that stream's maximum.
        int audioVolume = audioMgr.getStreamVolume(AudioManager.STREAM_MUSIC);
        LogUtils.d("audioVolume: " + audioVolume);
        return String.valueOf(audioVolume);
    }

    /**
     * 获取设备品牌
     *
     * @return
     */
    public static String getBrand() {
        // Build.MANUFACTURER is returned as is, unlike getDeviceBrand, which passes Build.BRAND
        // through EncryptUtils.
        return Build.MANUFACTURER;
    }

    /**
     * 获取设备国家
     *
     * @return
     */
    public static String getCountry() {
        // May be an empty string when the default locale has no country.
        return Locale.getDefault().getCountry();
    }

    /**
     * 获取设备货币
     *
     * @return
     */
    public static String getCurrency() {
        try {
            return Currency.getInstance(Locale.getDefault()).getCurrencyCode();
        } catch (IllegalArgumentException e) {
            // 区域没有国家时无货币
            return "";
        }
    }

    /**
     * 获取设备品牌
     *
     * @return
     */
    public static String getDeviceBrand() {
        String brand = EncryptUtils.toBase64fromString(Build.BRAND);
        if (brand == null) {
            brand = "0";
        }
        return brand;
    }

    /**
     * 生成设备cookie
     * @param context
     * @return 长度为10的大小写字母组合
     */
    @SuppressLint("ApplySharedPref")
    public static String getDeviceCookie(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String deviceCookie = sp.getString("device_cookie", "");
        // The cookie is generated once and stored under "device_cookie" in the default shared
        // preferences, so later calls return the same value until app data is cleared.
        if (!TextUtils.isEmpty(deviceCookie)) {
            return deviceCookie;
        }
        char[] chars = new char[10];
        Random random = new Random();
        for (int i = 0;i < chars.length;i++){
            // Each character picks a base of 65 ('A') or 97 ('a') with equal chance and adds 0 to
            // 25. For example, base 97 plus 3 gives 'd', so only ASCII letters appear.
            int number = random.nextInt(2) % 2 == 0 ? 65 : 97;
            chars[i] = (char)(number + random.nextInt(26));
        }
        deviceCookie = String.valueOf(chars);
        // apply() writes to disk asynchronously, but the in-memory preferences hold the new value
        // at once, so an immediate second call already returns it.
        sp.edit().putString("device_cookie",deviceCookie).apply();
        return deviceCookie;
    }

    /**
     * 获取设备唯一标识码
     *
     * @param context 上下文对象
     * @return 设备唯一标识码，没有AndroidId时使用随机UUID
     */
    public synchronized static String getDeviceId(Context context) {
        // Lookup order: this in-memory cache, then the "tb_device_id" entry in SPUtils "device_id"
        // storage, then the Android ID, and finally a fresh random UUID. synchronized keeps two
        // threads from creating and storing different values at once.
        if (!TextUtils.isEmpty(DeviceUtil.cachedDeviceId)) {
            return DeviceUtil.cachedDeviceId;
        }
        String deviceId = "";
        String tmpDeviceId = SPUtils.getInstance("device_id").getString("tb_device_id", "");
        if (!TextUtils.isEmpty(tmpDeviceId)) {
            deviceId = tmpDeviceId;
        } else {
            String did = DeviceUtil.getAndroidId(context);
            if (TextUtils.isEmpty(did)) {
                deviceId = DeviceUtil.getInstallId();
            } else {
                deviceId = did;
            }
            // Persisting the chosen value keeps a UUID fallback the same on later launches instead
            // of regenerating it.
            SPUtils.getInstance("device_id").put("tb_device_id", deviceId);
        }
        DeviceUtil.cachedDeviceId = deviceId;

        return deviceId;
    }

    /**
     * 获取设备名称
     *
     * @return
     */
    public static String getDeviceName() {
        // Returns Build.DEVICE, unlike the getDeviceName(Context) overload, which reads the
        // Bluetooth name setting.
        return Build.DEVICE;
    }

    /**
     * uuid
     *
     * @return
     */
    public static String getInstallId() {
        // A new random UUID on every call; getDeviceId stores the one it uses.
        return UUID.randomUUID().toString();
    }

    /**
     * 获取设备语言
     *
     * @return
     */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * 获取设备型号
     *
     * @return
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取当前网络连接类型
     *
     * @param context
     * @return
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr == null) {
            // A missing ConnectivityManager is reported the same way as no connection.
            return "NETWORK UNAVAILABLE";
        }
        NetworkInfo info = null;
        try {
            info = connMgr.getActiveNetworkInfo();
        } catch (SecurityException e) {
            // 有些设备如果没有访问网络的权限,
            // 会抛出这个SecurityException
        }
        // Both "no active network" and "active but not connected" count as unavailable. A
        // SecurityException above leaves info null and also lands here.
        if (info == null || !info.isConnected()) {
            return "NETWORK UNAVAILABLE";
        }
        if (ConnectivityManager.TYPE_WIFI == info.getType()) {
            // For Wi-Fi the framework's type name is returned rather than a generation label.
            return info.getTypeName();
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_1xRTT: // 2G:CDMA2000 1xRTT ~ 50-100
                    // kbps never in use
                case TelephonyManager.NETWORK_TYPE_CDMA: // 2G:CDMA ~ 14-64
                    // kbps never in use
                case TelephonyManager.NETWORK_TYPE_EDGE: // 2G:EDGE ~ 50-100 kbps
                case TelephonyManager.NETWORK_TYPE_GPRS: // 2G:GPRS ~ 100 kbps
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_EHRPD: // 3G:eHRPD ~ 1-2 Mbps
                case TelephonyManager.NETWORK_TYPE_HSPAP: // 3G:HSPA+ ~ 5-20 Mbps 3.75G
                case TelephonyManager.NETWORK_TYPE_HSDPA: // 3G:HSDPA ~ 2-14 Mbps 3.5G
                case TelephonyManager.NETWORK_TYPE_HSPA: // 3G:HSPA ~ 0.7-1.7 Mbps
                case TelephonyManager.NETWORK_TYPE_HSUPA: // 3G:HSUPA ~ 1-23 Mbps 3.5G
                case TelephonyManager.NETWORK_TYPE_UMTS: // 3G:UMTS ~ 400-7000 kbps
                case TelephonyManager.NETWORK_TYPE_EVDO_0: // 3G:EVDO ~ 400-1000 kbps
                case TelephonyManager.NETWORK_TYPE_EVDO_A: // 3G:EVDO ~ 600-1400 kbps
                case TelephonyManager.NETWORK_TYPE_EVDO_B: // 3G:EVDO ~ 5 Mbps
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_IDEN: // 2G:iDen ~ 25 kbps
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_LTE: // 4G:LTE ~ 10+ Mbps 3.9G
                    return "4G";
                case TelephonyManager.NETWORK_TYPE_NR: // 5G:0NR_SA ~ 20Gpbs
                    return "5G";
                // Subtypes not listed above are classified by name: TD-SCDMA, WCDMA and CDMA2000
                // count as 3G, and any other mobile subtype as "WAP".
                default: {
                    String subTypeName = info.getSubtypeName();
                    if ("TD-SCDMA".equalsIgnoreCase(subTypeName)
                            || "WCDMA".equalsIgnoreCase(subTypeName)
                            || "CDMA2000".equalsIgnoreCase(subTypeName)) {
                        return "3G";
                    }
                    return "WAP";
                }
            }
        }
        // Connected networks that are neither Wi-Fi nor mobile, such as Ethernet, are also
        // reported as unavailable.
        return "NETWORK UNAVAILABLE";

    }

    /**
     * 获取设备系统版本
     *
     * @return
     */
    public static String getOSVersion() {
        // Same value as getAndroidVersion but without the "Android" prefix.
        String versionCode = Build.VERSION.RELEASE;
        if (TextUtils.isEmpty(versionCode)) {
            versionCode = "1.0";
        }
        return versionCode;
    }

    /**
     * 获取应用包名
     *
     * @param context
     * @return
     */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * 获取分辨率
     *
     * @param context
     * @return
     */
    public static String getResolution(Context context) {
        DisplayMetrics metric = new DisplayMetrics();
        // An Activity reports its window's default display metrics; other contexts use the
        // resources' metrics. The result is width*height in pixels, e.g. "1080*2340".
        if (context instanceof Activity) {
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        } else {
            metric = context.getResources().getDisplayMetrics();
        }
        return metric.widthPixels + "*" + metric.heightPixels;
    }

    /**
     * 获取亮度
     *
     * @param context
     * @return
     */
    public static String getScreenBright(Context context) {
        // Settings.System.getString returns the raw setting text, or null when the setting is
        // absent.
        return Settings.System.getString(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
    }

    /**
     * 获取所属运行商
     *
     * @param context
     * @return
     */
    public static String getSimOperatorName(Context context) {
        String simOpName = "";
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // There is no null check on the telephony service here, unlike getNetOperator.
        String simOperator = telephonyManager.getSimOperator();
        if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            LogUtils.d("getSimOperator()获取的MCC+MNC为：" + simOperator);
            LogUtils.d("getSimOperatorName()方法获取的运营商名称为: " + telephonyManager.getSimOperatorName());
            // The MCC+MNC code from getSimOperator is matched against fixed lists to pick a label,
            // and any code outside them gives "other".
            if (("46001".equals(simOperator)) || ("46006".equals(simOperator))
                    || ("46009".equals(simOperator))) {
                simOpName = "CUCC";
            } else if (("46000".equals(simOperator)) || ("46002".equals(simOperator))
                    || ("46004".equals(simOperator))
                    || ("46007".equals(simOperator))) {
                simOpName = "CMCC";
            } else if (("46003".equals(simOperator)) || ("46005".equals(simOperator))
                    || ("46011".equals(simOperator))) {
                simOpName = "CTCC";
            } else if (("46020".equals(simOperator))) {
                simOpName = "CTT";
            } else {
                simOpName = "other";
            }

        } else {
            //获取Sim卡的状态
            switch (telephonyManager.getSimState()) {
                case TelephonyManager.SIM_STATE_ABSENT://case 1
                    LogUtils.i("没有Sim卡");
                    break;
                case TelephonyManager.SIM_STATE_PIN_REQUIRED://case 2
                    LogUtils.i("Sim卡状态锁定，需要PIN解锁");
                    break;
                case TelephonyManager.SIM_STATE_PUK_REQUIRED://case 3
                    LogUtils.i("Sim卡状态锁定，需要PUK解锁");
                    break;
                case TelephonyManager.SIM_STATE_NETWORK_LOCKED://case 4
                    LogUtils.i("需要网络PIN码解锁");
                    break;
            }
            // When the SIM is not ready, only the state is logged and the result is "", so callers
            // can tell "no usable SIM" ("") from an unrecognized operator ("other").
            simOpName = "";
        }
        return simOpName;
    }

    public synchronized static String getUA(final Activity activity) {
        // The first call cannot return the user agent. It posts WebView creation to the UI thread
        // and returns "" at once, and only calls made after that Runnable has run see the cached
        // value. A null activity leaves nothing scheduled.
        if (TextUtils.isEmpty(mUserAgent)) {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // WebView must be created on the UI thread, which is why the read is
                        // posted through runOnUiThread.
                        WebView wv = new WebView(activity);
                        WebSettings ws = wv.getSettings();
                        mUserAgent = ws.getUserAgentString();
                        LogUtils.d("mUserAgent" + mUserAgent);
                    }
                });
            }
            return "";
        } else {
            return mUserAgent;
        }
    }

    /**
     * 获取App版本号
     *
     * @param context
     * @return
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            // Any lookup failure gives 0, and getVersionName gives "0" in the same case.
            return 0;
        }
    }

    /**
     * 获取App版本名字
     *
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "0";
        }
    }


    /**
     * 检测sim卡的状态
     *
     * @param context
     * @return true: 存在sim卡. false: 没有找到sim卡
     */
    public static boolean havaSIMCard(Context context) {
        boolean havaSIM = false;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);

            // Only ABSENT and UNKNOWN count as no SIM, so a SIM locked behind a PIN or PUK still
            // returns true. An exception, such as from a missing telephony service, returns false.
            switch (telephonyManager.getSimState()) {
                case TelephonyManager.SIM_STATE_ABSENT:
                case TelephonyManager.SIM_STATE_UNKNOWN:
                    havaSIM = false;
                    break;
                default:
                    havaSIM = true;
                    break;
            }
        } catch (Exception e) {
        }

        return havaSIM;
    }


    /**
     * 获取App是否安装
     *
     * @param context
     * @param bundleId
     * @return
     */
    public static boolean isAppInstalled(Context context, String bundleId) {
        PackageInfo packageInfo = null;

        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that case becomes false.
            packageInfo = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(bundleId, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }

        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 读取设备是否有网络连接
     *
     * @return true: 有网络连接, false: 无网络连接
     */
    public static boolean isNetworkConnected() {
        // Uses the application context from NorsaDex.app(), so it needs no caller context but needs
        // the SDK to be set up.
        Context context = NorsaDex.app();
        //得到网络连接信息
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //去进行判断网络是否连接
        if (manager != null) {
            NetworkInfo[] networkInfos = manager.getAllNetworkInfo();
            if (networkInfos != null && networkInfos.length > 0) {
                for (int i = 0; i < networkInfos.length; i++) {
                    LogUtils.d(i + "===状态===" + networkInfos[i].getState() + "===类型===" + networkInfos[i].getTypeName());
                    // 判断当前网络状态是否为连接状态
                    if (networkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 设备是否有ROOT
     *
     * @return true: 设备ROOT，false:设备未ROOT
     */
    public static boolean isRootSystem() {
        // Only looks for a file named su in these five directories, and an exception during the
        // checks returns false.
        String[] paths = {"/system/bin/", "/system/xbin/", "/system/sbin/",
                "/sbin/", "/vendor/bin/"};
        try {
            for (String path : paths) {
                File file = new File(path + "su");
                if (file.exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * 获取蓝牙名称
     *
     * @param context
     * @return
     */
    public static String getDeviceName(Context context) {
        // Reads the "bluetooth_name" secure setting; the result is null when that setting is
        // missing.
        return Settings.Secure.getString(
                context.getContentResolver(),
                "bluetooth_name");
    }

    /**
     * 生成随机验证码
     *
     * @param len 长度
     * @return
     */
    public static String getRandomString(int len) {
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        // The random string is passed through EncryptUtils.MD5 before it is returned, so the
        // length of the result does not follow len.
        return EncryptUtils.MD5(sb.toString());
    }

    /**
     * 安卓6.0上获取mac地址
     * @return
     */
    public static String getMacfromMarshmallow() {
        String macSerial = "0";
        try {
            File file = new File("/sys/class/net/wlan0/address");
            BufferedReader br = new BufferedReader(new FileReader(file));
            // Only the first line of the file is read. An empty file makes readLine return null,
            // and a read failure leaves the "0" default.
            macSerial = br.readLine();
            br.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return macSerial;
    }

    /**
     * 获取网络运营商
     *
     * @param context
     * @return
     */
    public static synchronized String getNetOperator(Context context) {
        String operator = "other";
        TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tel != null) {
            try {
                // The name is read only when READ_PHONE_STATE is granted. Otherwise, or without a
                // telephony service, the result stays "other".
                if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    operator = tel.getSimOperatorName();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return operator;
    }

    public static boolean isNotificationEnabled(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            // checkOpNoThrow and OP_POST_NOTIFICATION are reached by reflection, and any failure
            // to find, read or invoke them makes the method return false.
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // The argument to get is ignored because OP_POST_NOTIFICATION is a static field.
            int value = (Integer)opPostNotificationValue.get(Integer.class);
            return ((Integer)checkOpNoThrowMethod.invoke(mAppOps,value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 使用WifiInfo获取Mac 地址
     *
     * @param context
     * @return
     */
    public static String getLocalMacAddressFromWifiInfo(Context context) {
        // Returns "" for a null context, a missing Wi-Fi manager or an exception, but null when
        // there is no connection info.
        if (context == null)
            return "";
        try {
            String mac = "";
            @SuppressLint("WifiManagerLeak") WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wm == null)
                return "";
            WifiInfo winfo = wm.getConnectionInfo();
            if (winfo == null) {
                return null;
            }
            mac = winfo.getMacAddress();
            if (!TextUtils.isEmpty(mac)) {
                // Locale.ENGLISH keeps upper-casing independent of the device language, e.g.
                // "aa:bb" becomes "AA:BB".
                mac = mac.toUpperCase(Locale.ENGLISH);
            }
            return mac;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 格式：0_androidId_imei_deviceId_imsi_gcid，androidId为空时gcid为随机UUID
     *
     * @param context
     * @return
     */
    public static String realizeDeviceId(Context context) {
        String androidId = "0";
        String imei = "0";
        String deviceId = "0";
        String imsi = "0";
        String gcid = "0";
        // Only the Android ID is filled in; imei, deviceId and imsi always stay "0".
        String androidId1 = getAndroidId(context);
        if (TextUtils.isEmpty(androidId1)) {
            androidId = "0";
        } else {
            androidId = getAndroidId(context);
        }

        // With Android ID "abc" the result is "0_abc_0_0_0_0". Without one it is "0_0_0_0_0_"
        // followed by a random UUID that changes on every call.
        return String.format("0_%1$s_%2$s_%3$s_%4$s_%5$s", androidId, imei, deviceId, imsi, androidId.equals("0") ? UUID.randomUUID().toString() : gcid);
    }

    public static String getOS(){
        return "android";
    }
}
