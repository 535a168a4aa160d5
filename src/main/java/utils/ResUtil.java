/*
 * Gives the language code of the default locale, and string resources read through SdkManager's
 * context.
 */
package utils;

import java.util.Locale;

import sdk.SdkManager;

/**
 * Resource and locale helpers.
 */
public class ResUtil {

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getString(int resId) {
        return SdkManager.getContext().getString(resId);
    }
}
