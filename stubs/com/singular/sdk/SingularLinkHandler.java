package com.singular.sdk;

/**
 * Plain stand-in for the Singular SDK, written for this project (not the real library): receives
 * the link that opened the app.
 */
public interface SingularLinkHandler {
    void onResolved(SingularLinkParams params);
}
