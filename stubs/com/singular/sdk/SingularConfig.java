package com.singular.sdk;

import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Plain stand-in for the Singular SDK, written for this project (not the real library): the
 * settings passed to Singular.init, kept as given.
 */
public class SingularConfig {

    public final String apiKey;
    public final String secret;
    public final Map<String, String> globalProperties = new LinkedHashMap<>();
    public boolean oaidCollection;
    public SingularDeviceAttributionHandler attributionHandler;
    public Intent linkIntent;
    public SingularLinkHandler linkHandler;
    public long linkTimeoutSeconds;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    /** overrideExisting false keeps a value already set under the key. */
    public SingularConfig withGlobalProperty(String key, String value, boolean overrideExisting) {
        if (overrideExisting || !globalProperties.containsKey(key)) {
            globalProperties.put(key, value);
        }
        return this;
    }

    public SingularConfig withOAIDCollection() {
        oaidCollection = true;
        return this;
    }

    public SingularConfig withSingularDeviceAttribution(SingularDeviceAttributionHandler handler) {
        attributionHandler = handler;
        return this;
    }

    public SingularConfig withSingularLink(Intent intent, SingularLinkHandler handler, long timeoutSeconds) {
        linkIntent = intent;
        linkHandler = handler;
        linkTimeoutSeconds = timeoutSeconds;
        return this;
    }
}
