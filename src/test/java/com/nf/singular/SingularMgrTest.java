/*
 * Tests SingularMgr against a Singular class whose public static fields record the config, events,
 * ad revenues and tracking flags. resetSingular clears those fields before each test. dropCmp
 * unregisters the consent module afterwards, because startGame registers the app's modules. The
 * tests cover start with config settings, impression revenue, trackEvent, and the consent changes
 * that stop tracking or opt into it.
 */
package com.nf.singular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.nf.ad.data.AdRevenueData;
import com.nf.jni.JniService;
import com.nf.notification.NFNotification;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularAdData;
import com.tradplus.ads.base.StandIn;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import events.AdEvent;
import sdk.SdkManager;
import standin.ConsentStandIn;

@RunWith(RobolectricTestRunner.class)
public class SingularMgrTest {

    @Before
    public void resetSingular() {
        // Singular's state is static, so without this reset one test's config, events and flags
        // would carry into the next.
        Singular.config = null;
        Singular.events.clear();
        Singular.adRevenues.clear();
        Singular.trackingStopped = false;
        Singular.trackingOptedIn = false;
    }

    @After
    public void dropCmp() {
        // startGame registers a consent module, so it is removed here to keep its consent flag
        // from reaching a later test.
        SdkManager.getModuleManager().register("nf_google_cmp_lib", null);
    }

    /** The game starts the SDK as its script does: the activity, then InitSdk. */
    private static Activity startGame() {
        Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        JniService.InitSdk(0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void setting(String key, Object value) throws Exception {
        // This writes into the private mJson behind SdkManager.getConfig, so the next start reads
        // the new value.
        ReflectionHelpers.<JSONObject>getField(SdkManager.getConfig(), "mJson").put(key, value);
    }

    /**
     * start registers the module and starts Singular with the settings; a stop is undone
     * only with consent.
     */
    @Test
    public void startRegistersAndStartsWithSettings() {
        // Tracking is marked as stopped before start. The assertions then show that start keeps it
        // stopped while the consent module gives no consent.
        Singular.trackingStopped = true;
        Activity activity = startGame();
        assertTrue(SdkManager.getModuleManager().getModule("nf_singular_lib") instanceof SingularMgr);
        assertEquals("YOUR_SINGULAR_KEY", Singular.config.apiKey);
        assertEquals("YOUR_SINGULAR_SECRET", Singular.config.secret);
        assertEquals("1.0", Singular.config.globalProperties.get("app_version"));
        assertFalse(Singular.config.oaidCollection);
        assertTrue(Singular.isAllTrackingStopped());

        ((ConsentStandIn) SdkManager.getModuleManager().getModule("nf_google_cmp_lib")).consent = true;
        // Once consent is given, a second start lifts the stop.
        SingularMgr.start(activity);
        assertFalse(Singular.isAllTrackingStopped());
    }

    /** OAID when the setting is 1; an empty key or secret logs and starts nothing. */
    @Test
    public void oaidSettingAndEmptyKeyOrSecret() throws Exception {
        Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The activity is built without InitSdk, so only the start below reads the OAID setting of
        // 1.
        setting("lib_singular_OAID", 1);
        SingularMgr.start(activity);
        assertTrue(Singular.config.oaidCollection);

        for (String key : new String[]{"lib_singular_key", "lib_singular_secret"}) {
            Singular.config = null;
            ShadowLog.clear();
            // Each value is saved here and written back at the end of the loop body, so the loop
            // leaves the config as it found it.
            String kept = SdkManager.getConfig().getString(key);
            setting(key, "");
            SingularMgr.start(activity);
            // With either the key or the secret blank, start leaves config null, and its first log
            // on nf_singular_lib says so.
            assertNull(key, Singular.config);
            assertEquals("sdk_key or sdk_secret is null", ShadowLog.getLogsForTag("nf_singular_lib").get(0).msg);
            setting(key, kept);
        }
    }

    /** A shown ad's impression reaches Singular's ad revenue with the TradPlus figures. */
    @Test
    public void impressionRevenueReachesSingular() {
        startGame();
        // This shows an ad of type 4 at double_reward. Idling the looper lets the impression reach
        // SingularMgr before the asserts.
        JniService.showAd(4, "double_reward");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Singular.adRevenues.size());
        SingularAdData data = Singular.adRevenues.get(0);
        assertEquals("TradPlus", data.adPlatform);
        assertEquals("USD", data.currency);
        // Revenue is the ecpm divided by 1000. For example, an ecpm string of "2.5" would give
        // 0.0025.
        assertEquals(Double.parseDouble(StandIn.ecpm) / 1000.0, data.revenue, 1e-12);
        assertEquals("StandIn", data.networkName);
        // Only the ad group id is set, to YOUR_TP_REWARD_UNIT_ID. The other four optional fields
        // stay null.
        assertEquals("null|YOUR_TP_REWARD_UNIT_ID|null|null|null", optional(data));
    }

    private static String optional(SingularAdData d) {
        // The five optional fields are joined with | so that one assertion covers them all, with
        // null printed as null.
        return d.adUnitId + "|" + d.adGroupId + "|" + d.adType + "|" + d.impressionId + "|" + d.placementName;
    }

    private static AdRevenueData revenue(String optional) {
        AdRevenueData data = AdRevenueData.Create();
        data.eventType = "AdRevenue";
        data.adPlatform = "TradPlus";
        data.networkName = "net";
        // All five optional fields get the same value, so one report shows how each of them is
        // passed on.
        data.adUnitId = data.adGroupId = data.adType = data.impressionId = data.adPlacementName = optional;
        return data;
    }

    /** Other event types are ignored; optional fields go to Singular only when present. */
    @Test
    public void otherEventsIgnoredOptionalFieldsOnlyWhenPresent() {
        SingularMgr mgr = SingularMgr.getInstance();
        AdEvent other = new AdEvent();
        other.eventType = "AdClick";
        // An event type other than AdRevenue adds no revenue.
        mgr.onEvent(other);
        assertTrue(Singular.adRevenues.isEmpty());

        mgr.report(revenue("x"));
        // Empty strings count as absent. The second report leaves every optional field null but
        // still carries networkName.
        mgr.report(revenue(""));
        assertEquals("x|x|x|x|x", optional(Singular.adRevenues.get(0)));
        assertEquals("null|null|null|null|null", optional(Singular.adRevenues.get(1)));
        assertEquals("net", Singular.adRevenues.get(1).networkName);
    }

    /** trackEvent on the registered module sends the event to Singular. */
    @Test
    public void trackEventSendsToSingular() {
        startGame();
        SdkManager.getModuleManager().getModule("nf_singular_lib").trackEvent("level_up");
        assertEquals("level_up", Singular.events.get(0));
    }

    /**
     * A CMP request or reset from the game reaches Singular through the app's consent module:
     * it stops tracking without consent and opts in with it, and stops it without a CMP.
     */
    @Test
    public void cmpEventOptsInOrStopsTracking() {
        startGame();
        ConsentStandIn cmp = (ConsentStandIn) SdkManager.getModuleManager().getModule("nf_google_cmp_lib");
        // With the consent module present but no consent given, a request stops tracking.
        JniService.customMethod("CMPPolicy", "request");
        assertTrue(Singular.trackingStopped);

        cmp.consent = true;
        JniService.customMethod("CMPPolicy", "request");
        assertFalse(Singular.trackingStopped);
        assertTrue(Singular.trackingOptedIn);

        // A reset stops tracking again, even after consent was given.
        JniService.customMethod("CMPPolicy", "reset");
        assertTrue(Singular.trackingStopped);

        Singular.trackingStopped = false;
        // With no consent module registered, a ConsentChanged push on CommonCMP alone stops
        // tracking.
        SdkManager.getModuleManager().register("nf_google_cmp_lib", null);
        NFNotification.PushData("CommonCMP", "ConsentChanged");
        assertTrue(Singular.trackingStopped);
    }
}
