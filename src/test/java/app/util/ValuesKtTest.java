/*
 * Tests ValuesKt's overrides, which are read from a system property under a name. The coerce
 * functions take the property's value when it parses and keep the default when it does not, then
 * clamp either one to min and max. The $default variants take a mask whose bit 4 drops the lower
 * bound and whose bit 8 drops the upper bound.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class ValuesKtTest {
    private static final String NAME = "values.test";

    @After
    public void clearOverrides() {
        // System properties are shared across the whole JVM, so clearing them after each test
        // keeps one test's overrides out of the next.
        System.clearProperty(NAME);
        System.clearProperty("app.mode");
    }

    /** An override replaces the value, bad text keeps it, the result is clamped; masks widen bounds. */
    @Test
    public void coerceTakesOverrideClamped() {
        // With no property set, the default 12 is itself clamped to 10.
        assertEquals(10, ValuesKt.coerceInt(NAME, 12, 0, 10));
        System.setProperty(NAME, "7");
        assertEquals(7, ValuesKt.coerceInt(NAME, 5, 0, 10));
        assertEquals(7L, ValuesKt.coerceLong(NAME, 5L, 0L, 10L));
        // "x7" does not parse, so both types keep the default 5.
        System.setProperty(NAME, "x7");
        assertEquals(5, ValuesKt.coerceInt(NAME, 5, 0, 10));
        assertEquals(5L, ValuesKt.coerceLong(NAME, 5L, 0L, 10L));
        System.setProperty(NAME, "-99");
        // -99 is clamped up to the minimum 0.
        assertEquals(0, ValuesKt.coerceInt(NAME, 5, 0, 10));
        // Mask 4 lifts the lower bound, so -99 comes back unchanged.
        assertEquals(-99, ValuesKt.coerceInt$default(NAME, 5, 0, 10, 4, null));
        System.setProperty(NAME, "9999999999");
        // 9999999999 is outside the int range, so the int version keeps 5 while the long version
        // parses it and clamps it to 10.
        assertEquals(5, ValuesKt.coerceInt(NAME, 5, 0, 10));
        assertEquals(10L, ValuesKt.coerceLong(NAME, 5L, 0L, 10L));
        // Mask 8 lifts the upper bound of the long version, so the full value passes.
        assertEquals(9999999999L, ValuesKt.coerceLong$default(NAME, 5L, 0L, 10L, 8, null));
        System.setProperty(NAME, "-9999999999");
        assertEquals(-9999999999L, ValuesKt.coerceLong$default(NAME, 5L, 0L, 10L, 4, null));
        System.setProperty(NAME, "99");
        // With mask 8, 99 passes the lifted upper bound; with mask 4 the upper bound still applies
        // and gives 10.
        assertEquals(99, ValuesKt.coerceInt$default(NAME, 5, 0, 10, 8, null));
        assertEquals(10, ValuesKt.coerceInt$default(NAME, 5, 0, 10, 4, null));
    }

    /** Boolean overrides, resolve, normalize and the mode override. */
    @Test
    public void booleanResolveNormalizeMode() {
        assertTrue(ValuesKt.coerceBoolean(NAME, true));
        assertEquals("fallback", ValuesKt.resolve(NAME, "fallback"));
        System.setProperty(NAME, "false");
        assertFalse(ValuesKt.coerceBoolean(NAME, true));
        assertEquals("false", ValuesKt.resolve(NAME, "fallback"));
        System.setProperty(NAME, "true");
        assertTrue(ValuesKt.coerceBoolean(NAME, false));
        System.setProperty(NAME, "yes");
        // "yes" yields false here, the same as the false default.
        assertFalse(ValuesKt.coerceBoolean(NAME, false));

        // normalize trims the text and lowercases it; null gives "".
        assertEquals("mixed case", ValuesKt.normalize("  Mixed CASE "));
        assertEquals("", ValuesKt.normalize(null));

        // Without app.mode the mode is 0.
        assertEquals(0, ValuesKt.currentMode());
        System.setProperty("app.mode", "3");
        assertEquals(3, ValuesKt.currentMode());
    }
}
