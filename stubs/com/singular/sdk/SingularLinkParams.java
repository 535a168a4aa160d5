package com.singular.sdk;

/**
 * Plain stand-in for the Singular SDK, written for this project (not the real library): a
 * resolved link.
 */
public class SingularLinkParams {

    private final String deeplink;
    private final String passthrough;
    private final boolean deferred;

    public SingularLinkParams(String deeplink, String passthrough, boolean deferred) {
        this.deeplink = deeplink;
        this.passthrough = passthrough;
        this.deferred = deferred;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getPassthrough() {
        return passthrough;
    }

    public boolean isDeferred() {
        return deferred;
    }
}
