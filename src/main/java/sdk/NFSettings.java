/*
 * Stores two boolean flags in the SDK preferences. Ad blocking is off unless it has been set.
 * User-property tracking is on unless it has been turned off.
 */
package sdk;

import utils.PrefsUtil;

/**
 * Flags that the game changes at run time, kept in SharedPreferences.
 */
public class NFSettings {

    /**
     * These are the keys in the shared nf_sdk preferences. Renaming a key leaves the values
     * already stored under the old name unread.
     */
    static final String AD_BLOCKING = "nf_ad_blocking";
    static final String USER_PROPERTY = "nf_user_property";

    public void setAdBlocking(boolean blocking) {
        PrefsUtil.putBoolean(AD_BLOCKING, blocking);
    }

    public boolean isAdBlocking() {
        return PrefsUtil.getBoolean(AD_BLOCKING, false);
    }

    public void setUserPropertyEnabled(boolean enabled) {
        PrefsUtil.putBoolean(USER_PROPERTY, enabled);
    }

    public boolean isUserPropertyEnabled() {
        return PrefsUtil.getBoolean(USER_PROPERTY, true);
    }
}
