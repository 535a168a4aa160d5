/*
 * Every call fetches the private nf_sdk preferences through SdkManager's context, so
 * SdkManager.init must run first. Writes use apply, which updates memory at once and saves to disk
 * in the background.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import sdk.SdkManager;

/**
 * The SDK's SharedPreferences.
 */
public class PrefsUtil {

    private static SharedPreferences prefs() {
        return SdkManager.getContext().getSharedPreferences("nf_sdk", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A string that was never stored reads as "".
        return prefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean fallback) {
        return prefs().getBoolean(key, fallback);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int fallback) {
        return prefs().getInt(key, fallback);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
