/*
 * Null-tolerant string checks, plus key-suffix typing.
 */
package utils;

import android.text.TextUtils;

/**
 * String helpers.
 */
public class StringUtil {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isEqual(String a, String b) {
        // TextUtils.equals treats two nulls as equal.
        return TextUtils.equals(a, b);
    }

    /** True for an optional minus sign followed by digits, with at most one decimal point. */
    public static boolean isNumeric(String value) {
        // matches must cover the whole string. "12", "-1.5", "3." and ".5" pass; "", "+1" and
        // "1e3" fail.
        return value != null && value.matches("-?(\\d+\\.?\\d*|\\.\\d+)");
    }

    /**
     * The type a key's suffix names: 1 "_int", 2 "_long", 3 "_double", 4 "_bool", 0 for any other
     * key (a String).
     */
    public static int typeOf(String key) {
        // Only the suffix is checked, so "score_int" gives 1. A null key throws
        // NullPointerException.
        if (key.endsWith("_int")) {
            return 1;
        } else if (key.endsWith("_long")) {
            return 2;
        } else if (key.endsWith("_double")) {
            return 3;
        } else if (key.endsWith("_bool")) {
            return 4;
        }
        return 0;
    }
}
