/*
 * Reads facts through SdkManager's context and config. Every method except isPad needs
 * SdkManager.init to have run.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import sdk.SdkManager;

/**
 * App and screen facts.
 */
public class AppInfo {

    /** The store channel named in the settings file. */
    public static String getChannel() {
        return SdkManager.getConfig().getString("lib_channel");
    }

    public static String getAppVersion() {
        Context context = SdkManager.getContext();
        try {
            // Returns "" when the package lookup throws.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isPad(Activity activity) {
        // The mask keeps only the screen-size bits. Both LARGE and XLARGE count as a pad.
        int size = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isPortrait() {
        // Any orientation that is not landscape counts as portrait, including an undefined one.
        return SdkManager.getContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getInteger(int resId) {
        return SdkManager.getContext().getResources().getInteger(resId);
    }
}
