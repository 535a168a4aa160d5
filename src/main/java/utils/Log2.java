/*
 * Every priority wrapper goes through write, which joins the parts into one message. The remaining
 * helpers turn values into strings for those messages.
 */
package utils;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.google.gson.Gson;
import com.nf.ad.AdInfo;

import java.util.Map;

import sdk.SdkManager;

/**
 * Logging helpers. The first argument is the tag; the other parts are joined into the message.
 */
public class Log2 {

    private static final String TAG = "nf_common_lib";
    private static final Gson GSON = new Gson();

    public static boolean isDebug() {
        // Returns false before SdkManager.init instead of throwing. Otherwise it reads the
        // debuggable flag of the installed app.
        return SdkManager.getContext() != null
                && (SdkManager.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void log(String tag, String... parts) {
        // log and info both write at INFO.
        write(Log.INFO, tag, parts);
    }

    public static void debug(String tag, String... parts) {
        write(Log.DEBUG, tag, parts);
    }

    public static void info(String tag, String... parts) {
        write(Log.INFO, tag, parts);
    }

    public static void print(String tag, String... parts) {
        write(Log.VERBOSE, tag, parts);
    }

    public static void warn(String tag, String... parts) {
        write(Log.WARN, tag, parts);
    }

    public static void logError(String tag, String... parts) {
        write(Log.ERROR, tag, parts);
    }

    public static void logException(String tag, Throwable e) {
        // String.valueOf turns a null message into "null". Log.e appends the stack trace of e.
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }

    private static void write(int priority, String tag, String... parts) {
        // With no parts, the tag argument itself becomes the message under the fixed TAG. For
        // example, log("hello") prints "hello" under nf_common_lib.
        if (parts.length == 0) {
            Log.println(priority, TAG, String.valueOf(tag));
            return;
        }
        StringBuilder message = new StringBuilder();
        for (String part : parts) {
            // No separator is added and null parts become "null". For example, debug("x", "a",
            // "b") logs "ab" under tag "x".
            message.append(part);
        }
        Log.println(priority, tag, message.toString());
    }

    public static String intToStr(int value) {
        return String.valueOf(value);
    }

    public static String boolToStr(boolean value) {
        return String.valueOf(value);
    }

    public static String mapToString(Map map) {
        return String.valueOf(map);
    }

    public static String toJson(Object object) {
        // Gson serializes the object's fields by reflection.
        return GSON.toJson(object);
    }

    public static String describe(AdInfo adInfo) {
        return toJson(adInfo);
    }

    public static String adTypeName(int type) {
        switch (type) {
            // Codes 1 and 2 both map to Banner. Codes not listed, such as 9, fall to default and
            // give "Ad9".
            case 1:
            case 2:
                return "Banner";
            case 3:
                return "Interstitial";
            case 4:
                return "RewardVideo";
            case 5:
                return "Splash";
            case 6:
                return "Native";
            case 7:
                return "NativeBanner";
            case 8:
                return "NativeInterstitial";
            case 12:
                return "RewardInterstitial";
            default:
                return "Ad" + type;
        }
    }
}
