/*
 * Text normalization for comparisons, and the app mode read through ValueParser.
 */
package app.util;

import java.util.Locale;

/**
 * Runtime helpers.
 */
public class RuntimeSupport {

    /** Trimmed and lower-cased; null gives "". */
    public static String normalize(String value) {
        // Locale.ROOT keeps lower-casing the same under every device locale; for example "  Ads "
        // gives "ads".
        return value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
    }

    /** The "app.mode" override, 0 when unset or not a number. */
    public static int currentMode() {
        return ValueParser.coerceInt("app.mode", 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }
}
