/*
 * Declares the consent calls: a check, a request for an activity with a mode and a completion
 * callback, and a reset.
 */
package com.nf.base;

import android.app.Activity;

import modules.BaseModule;

/**
 * The consent (CMP) module a consent library registers as "nf_google_cmp_lib".
 */
public abstract class CmpModule extends BaseModule {

    public abstract boolean hasConsent();

    public abstract void requestConsent(Activity activity, int mode, Runnable onDone);

    public abstract void resetConsent();
}
