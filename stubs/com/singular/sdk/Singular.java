/*
 * Where the real Singular init, event and adRevenue calls report to Singular's servers, these only
 * store their arguments in public fields for reading.
 */
package com.singular.sdk;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the Singular SDK, written for this project (not the real library). It sends
 * nothing anywhere: it keeps what it was sent (the config, events, ad revenue and tracking state)
 * so a caller can read it. A link in the launching intent is handed to the config's link handler.
 */
public class Singular {

    public static SingularConfig config;
    public static final List<String> events = new ArrayList<>();
    public static final List<SingularAdData> adRevenues = new ArrayList<>();
    public static boolean trackingStopped;
    public static boolean trackingOptedIn;

    public static void init(Context context, SingularConfig singularConfig) {
        config = singularConfig;
        Uri data = singularConfig.linkIntent == null ? null : singularConfig.linkIntent.getData();
        if (data != null && singularConfig.linkHandler != null) {
            singularConfig.linkHandler.onResolved(new SingularLinkParams(data.toString(), data.getQueryParameter("_p"), false));
        }
    }

    public static void event(String name) {
        events.add(name);
    }

    public static void adRevenue(SingularAdData data) {
        adRevenues.add(data);
    }

    public static boolean isAllTrackingStopped() {
        return trackingStopped;
    }

    public static void stopAllTracking() {
        trackingStopped = true;
    }

    public static void resumeAllTracking() {
        trackingStopped = false;
    }

    public static void trackingOptIn() {
        trackingOptedIn = true;
    }
}
