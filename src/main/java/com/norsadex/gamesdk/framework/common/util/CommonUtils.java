/*
 * Small stateless helpers: checking a map entry, validating a URL string, testing network
 * connectivity and building random alphanumeric strings.
 */
package com.norsadex.gamesdk.framework.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.URL;
import java.util.Map;
import java.util.Random;

public class CommonUtils {
    public CommonUtils() {
    }

    public static boolean isContains(Map<String, Object> map, String key) {
        // A key mapped to null counts as absent, and the map itself must not be null.
        return (map.containsKey(key)) && (map.get(key) != null);
    }

    public static boolean isValidURL(String url) {
        try {
            URL u = new URL(url);
            // The string must both parse as a URL and convert to a URI. For example, "example" has
            // no protocol, fails in the URL constructor and returns false.
            u.toURI();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isNetworkConnected(Context c) {
        try {
            ConnectivityManager cm = (ConnectivityManager) c
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                // When connectivity cannot be checked, here and after an exception, the method
                // reports connected.
                return true;
            }
            NetworkInfo network = cm.getActiveNetworkInfo();
            return (network != null) && network.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static String randomChars(int length) {
        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(str.length());
            sb.append(str.charAt(number));
        }

        return sb.toString();
    }
}
