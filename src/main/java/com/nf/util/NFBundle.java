/*
 * A poolable wrapper around an Android Bundle, used as an event payload. acquire takes an instance
 * from ObjectPool or makes one, and clears its Bundle so earlier keys never carry over. The put
 * methods then write into it, and string values pass through putTyped, where a key suffix can turn
 * the string into an int, long, double or boolean. recycle resets persistent and tag and returns
 * the instance to the pool, so a caller must not use it afterwards.
 */
package com.nf.util;

import android.os.Bundle;

import androidx.annotation.NonNull;

import pool.Poolable;
import pool.ObjectPool;

import java.util.HashMap;

import utils.Log2;
import utils.StringUtil;

public class NFBundle extends Poolable {

    public int type;
    public boolean persistent = false;
    public String tag = "";
    private Bundle bundle;
    private StringBuilder builder = null;
    HashMap<String, String> extras = null;

    // force skips the pool and always creates a new instance
    @NonNull
    public static NFBundle acquire(boolean force) {
        NFBundle result = !force ? (NFBundle) ObjectPool.acquire(NFBundle.class) : null;
        if (result == null) {
            result = new NFBundle();
        }
        // On reuse the old Bundle is cleared rather than replaced, and a fresh instance gets its
        // first Bundle here.
        Bundle bundle = result.bundle;
        if (null != bundle) {
            bundle.clear();
        } else {
            result.bundle = new Bundle();
        }
        return result;
    }

    public static NFBundle obtain() {
        return acquire(false);
    }

    // The key suffix selects the stored type; it is stripped from the key
    public static void putTyped(String key, String value, Bundle bundle) {//NOSONAR
        if (bundle != null) {
            int kLen = key.length();
            int type = StringUtil.typeOf(key);
            if (type == 1) {
                bundle.putInt(key.substring(0, kLen - 4), Integer.parseInt(value));//NOSONAR
            } else if (type == 2) {
                bundle.putLong(key.substring(0, kLen - 5), Long.parseLong(value));//NOSONAR
            } else if (type == 3) {
                bundle.putDouble(key.substring(0, kLen - 7), Double.parseDouble(value));//NOSONAR
            } else if (type == 4) {
                bundle.putBoolean(key.substring(0, kLen - 5), Boolean.parseBoolean(value));//NOSONAR
            } else {
                bundle.putString(key, value);//NOSONAR
            }
        }
    }

    public static NFBundle obtainWith(String key, String value) {
        return obtainWith(key, value, false);
    }

    public static NFBundle obtainPersistent(String key, String value) {
        return obtainWith(key, value, true);
    }

    /**
     * The first key goes in through Bundle.putString directly, so it skips putTyped's suffix
     * handling.
     */
    public static NFBundle obtainWith(String key, String value, boolean persistent) {
        NFBundle result = obtain();
        result.persistent = persistent;
        result.bundle.putString(key, value);//NOSONAR
        return result;
    }

    public void putDouble(String key, double value) {
        bundle.putDouble(key, value);//NOSONAR
    }

    public void putInt(String key, int value) {
        bundle.putInt(key, value);//NOSONAR
    }

    public void putLong(String key, long value) {
        bundle.putLong(key, value);//NOSONAR
    }

    public void putString(String key, String value) {
        putTyped(key, value, bundle);
    }

    public void putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);//NOSONAR
    }

    /**
     * A null value is stored as an empty string. Types other than Boolean, Integer, Long, Double
     * and String are silently ignored.
     */
    public void putValue(String key, Object value) {
        if (value == null) {
            putString(key, "");
        } else if (value instanceof Boolean) {
            putBoolean(key, (boolean) value);//NOSONAR
        } else if (value instanceof Integer) {
            putInt(key, (int) value);//NOSONAR
        } else if (value instanceof Long) {
            putLong(key, (long) value);//NOSONAR
        } else if (value instanceof Double) {
            putDouble(key, (double) value);//NOSONAR
        } else if (value instanceof String) {
            putString(key, (String) value);//NOSONAR
        }
    }

    @NonNull
    @Override
    public String toString() {
        return tag + ";bundle=" + bundle.toString();
    }

    /**
     * The Bundle's contents stay until the next acquire clears them.
     */
    public void recycle() {
        this.persistent = false;
        this.tag = "";

        ObjectPool.release(this);
    }

    /**
     * If isNumeric accepts a string, it tries int first and falls back to double, for example when
     * a value is too large for an int. Only the exact strings "true" and "false" become Booleans,
     * so "True" stays a String. Anything else is returned unchanged.
     */
    public static Object parseValue(Object val) {
        if (val instanceof String) {
            String str = String.valueOf(val);
            if (StringUtil.isNumeric(str)) {
                try {
                    return Integer.parseInt(str);
                } catch (Exception e) {
                    Log2.warn("Bundle", "parseInt fail:", e.getMessage());
                }
                try {
                    return Double.parseDouble(str);
                } catch (Exception e) {
                    Log2.warn("Bundle", "parseDouble fail:", e.getMessage());
                }
            }

            try {
                if (val.equals("true") || val.equals("false")) {
                    return Boolean.valueOf(str);
                }
            } catch (Exception e) {
                Log2.warn("Bundle", "parseBoolean fail:", e.getMessage());
            }
        }
        return val;
    }
}
