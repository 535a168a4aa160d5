/*
 * Reads overrides from JVM system properties by name. Strings are returned as given, numbers are
 * parsed and then clamped, and booleans take only the exact words true or false. The generic
 * coerce does the number work for both int and long, and the $default variants fill in the widest
 * bounds before delegating to it.
 */
package app.util;

import java.util.function.Function;

/**
 * Reads named overrides from JVM system properties. An override that doesn't parse keeps the
 * given value; numbers are clamped to [min, max].
 */
public class ValueParser {

    /**
     * An empty property is still returned; only an unset one gives the fallback.
     */
    public static String resolve(String key, String fallback) {
        String value = System.getProperty(key);
        return value != null ? value : fallback;
    }

    public static int coerceInt(String name, int value, int min, int max) {
        return coerce(name, value, min, max, Integer::valueOf);
    }

    public static long coerceLong(String name, long value, long min, long max) {
        return coerce(name, value, min, max, Long::valueOf);
    }

    private static <T extends Comparable<T>> T coerce(String name, T value, T min, T max, Function<String, T> parse) {
        T result = value;
        String override = System.getProperty(name);
        if (override != null) {
            try {
                // The text is trimmed first, so " 70 " parses as 70.
                result = parse.apply(override.trim());
            } catch (NumberFormatException e) {
                result = value;
            }
        }
        // The clamp applies to the given value as well as to an override: value 100 with no
        // override and max 50 gives 50, and override "abc" with value 10 and range [0, 50] gives
        // 10.
        if (result.compareTo(min) < 0) {
            return min;
        }
        return result.compareTo(max) > 0 ? max : result;
    }

    public static boolean coerceBoolean(String name, boolean value) {
        String override = System.getProperty(name);
        // Only the exact, case-sensitive, untrimmed words match; "TRUE" or " true" keep the given
        // value.
        if ("true".equals(override)) {
            return true;
        }
        return "false".equals(override) ? false : value;
    }

    /** Kotlin's default-argument form: mask bit 4 takes Integer.MIN_VALUE for min, bit 8 MAX_VALUE for max. */
    public static int coerceInt$default(String name, int value, int min, int max, int mask, Object marker) {
        // Other mask bits and marker are never read; mask 12 sets both bounds to the full int
        // range.
        if ((mask & 4) != 0) {
            min = Integer.MIN_VALUE;
        }
        if ((mask & 8) != 0) {
            max = Integer.MAX_VALUE;
        }
        return coerceInt(name, value, min, max);
    }

    public static long coerceLong$default(String name, long value, long min, long max, int mask, Object marker) {
        // Same bits as the int form, with the bounds widened to the long range.
        if ((mask & 4) != 0) {
            min = Long.MIN_VALUE;
        }
        if ((mask & 8) != 0) {
            max = Long.MAX_VALUE;
        }
        return coerceLong(name, value, min, max);
    }
}
