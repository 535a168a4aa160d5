/*
 * Checks NFBundle, a pooled wrapper over an Android Bundle that BridgeTest.inner exposes. It
 * covers typed key suffixes, putValue conversions, parseValue, and how recycle clears instances
 * and returns them to the pool. The last test checks that ObjectPool gives NFFastJson a pool of
 * its own.
 */
package com.nf.util;

import static com.nf.jni.BridgeTest.inner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import pool.ObjectPool;

/** NFBundle's typed keys, putValue, parseValue, pooling; NFFastJson is poolable. */
@RunWith(RobolectricTestRunner.class)
public class NFBundleTest {

    @Test
    public void typedKeysAndPutValueStoreTheRightTypes() {
        NFBundle b = NFBundle.acquire(true);
        // A suffix such as _int is dropped from the key and the string is parsed to that type, so
        // a_int with "5" is stored as a = 5.
        b.putString("a_int", "5");
        b.putString("b_long", "6");
        b.putString("c_double", "1.5");
        b.putString("d_bool", "true");
        b.putValue("f", null);
        b.putValue("g", true);
        b.putValue("h", 8);
        b.putValue("i", 9L);
        b.putValue("j", 2.5);
        b.putValue("k", "s");
        b.putValue("l", 1f);
        Bundle in = inner(b);
        assertEquals(Arrays.asList(5, 6L, 1.5, true, "", true, 8, 9L, 2.5, "s", null),
                Arrays.asList(in.get("a"), in.get("b"), in.get("c"), in.get("d"), in.get("f"),
                        in.get("g"), in.get("h"), in.get("i"), in.get("j"), in.get("k"), in.get("l")));
        // The float put under l is not stored, so 11 puts leave 10 keys.
        assertEquals(10, in.size());
    }

    @Test
    public void parseValueMakesNumbersAndExactBooleans() {
        Object same = new Object();
        // 3000000000 exceeds the int range and comes back as the double 3.0E9. Only an exact
        // lowercase true becomes a Boolean, and a non-string is returned as it is.
        assertEquals(Arrays.asList(-12, 3.0E9, 1.5, true, "True", same),
                Arrays.asList(NFBundle.parseValue("-12"), NFBundle.parseValue("3000000000"), NFBundle.parseValue("1.5"),
                        NFBundle.parseValue("true"), NFBundle.parseValue("True"), NFBundle.parseValue(same)));
    }

    @Test
    public void recycledBundlesComeBackCleared() {
        NFBundle b = NFBundle.obtainPersistent("k", "v");
        b.tag = "t";
        b.recycle();
        // acquire(true) does not hand out the recycled bundle; obtain does, with its data,
        // persistent flag and tag reset.
        assertNotSame(b, NFBundle.acquire(true));
        NFBundle again = NFBundle.obtain();
        assertSame(b, again);
        assertTrue(inner(again).isEmpty());
        assertFalse(again.persistent);
        assertEquals("", again.tag);

        again.recycle();
        // A second recycle must not put the same bundle into the pool twice, or the two obtain
        // calls below would share it.
        again.recycle();
        NFBundle first = NFBundle.obtain();
        assertNotSame(first, NFBundle.obtain());
    }

    @Test
    public void nfFastJsonHasItsOwnPool() {
        NFFastJson json = new NFFastJson();
        ObjectPool.release(json);
        NFBundle.obtain().recycle();
        // Recycling a bundle leaves the released NFFastJson in its own pool.
        assertSame(json, ObjectPool.acquire(NFFastJson.class));
    }
}
