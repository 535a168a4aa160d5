/*
 * Static forwarders over RuntimeSupport and ValueParser: each method passes its arguments
 * unchanged and returns the delegate's result, so range checks, fallbacks and normalization all
 * happen in those two classes.
 */
package app.util;

public final class ValuesKt {
    public static final int currentMode() {
        return RuntimeSupport.currentMode();
    }

    /**
     * The name and both bounds go to ValueParser.coerceInt as given, so any handling of
     * out-of-range values is decided there.
     */
    public static final int coerceInt(final String name, final int value, final int min, final int max) {
        return ValueParser.coerceInt(name, value, min, max);
    }

    public static final long coerceLong(final String name, final long value, final long min, final long max) {
        return ValueParser.coerceLong(name, value, min, max);
    }

    public static final String normalize(final String value) {
        return RuntimeSupport.normalize(value);
    }

    public static final String resolve(final String key, final String fallback) {
        return ValueParser.resolve(key, fallback);
    }

    public static final boolean coerceBoolean(final String name, final boolean value) {
        return ValueParser.coerceBoolean(name, value);
    }

    /**
     * The mask and marker arguments reach ValueParser's matching variant untouched, and that
     * variant decides how they affect the result.
     */
    public static int coerceInt$default(String name, int value, int min, int max, int mask, Object marker) {
        return ValueParser.coerceInt$default(name, value, min, max, mask, marker);
    }

    public static long coerceLong$default(String name, long value, long min, long max, int mask, Object marker) {
        return ValueParser.coerceLong$default(name, value, min, max, mask, marker);
    }
}
