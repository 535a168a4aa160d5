package com.singular.sdk;

import java.util.Map;

/**
 * Plain stand-in for the Singular SDK, written for this project (not the real library): receives
 * the device's attribution.
 */
public interface SingularDeviceAttributionHandler {
    void onAttribution(Map<String, Object> attribution);
}
