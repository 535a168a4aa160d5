/*
 * Tests the ad path from the game's JniService through TradPlusAdBridge to the analytics module
 * and the script bridge, using the fields and helpers inherited from AdTestBase. After each show
 * or load, the test idles the main looper so that posted load and show steps run before the
 * asserts. Status lists are read per ad type with of(statuses, type), and script messages are read
 * from JavaToJsService's message list.
 */
package com.nf.tradplus;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nf.ad.AdObject;
import com.nf.jni.JniService;
import com.nf.model.NFParamAd;
import com.tradplus.ads.base.StandIn;
import com.tradplus.ads.base.bean.TPAdError;
import com.wogame.service.JavaToJsService;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import sdk.SdkManager;
import standin.AnalyticsStandIn;

/**
 * The game bridge, ad events and revenue, and the script bridge with
 * the normal observer (the script bridge's closeAd and hideSplash are in ViewAdTest).
 */
public class AdBridgeTest extends AdTestBase {

    /** Short name for the script side of the bridge. */
    private static final class Js extends org.cocos2dx.javascript.service.JniService {
    }

    @Test
    public void gameBridgeShowsLoadsAndClosesAdsAndConfigAds() {
        idle();
        org.cocos2dx.javascript.service.JniService delegate = Js.getInstance();
        delegate.IsShowAdCustomize = true; // the delegate shows ads itself
        // The finally puts the flag back even if a show throws, so the steps below and later tests
        // see the default.
        try {
            JniService.showAd(4, "double_reward");
            JniService.showAd(4, "double_reward", 0, 0);
            idle();
        } finally {
            delegate.IsShowAdCustomize = false;
        }
        // While the script-side delegate shows ads itself, the two shows record no status for type
        // 4.
        assertEquals(emptyList(), of(statuses, 4));
        assertTrue(JniService.CheckConfigAd("double_reward"));
        assertFalse(JniService.CheckConfigAd("no_such_position"));
        JniService.ShowConfigAd("double_reward");
        idle();
        // checkAd is false at this point and becomes true only after onLoadAd and an idle.
        assertFalse(JniService.checkAd(4, "double_reward"));
        JniService.onLoadAd(4, "double_reward");
        idle();
        assertTrue(JniService.checkAd(4, "double_reward"));
        JniService.showAd(4, "double_reward", 0, 0);
        idle();
        assertEquals(asList(18, 15, 18, 15), of(statuses, 4));
        JniService.showAd(1, "home_banner");
        idle();
        JniService.CloseConfigAd("home_banner");
        idle();
        assertEquals(asList(10, 8, 18, 15), of(statuses, 1));
    }

    @Test
    public void emptyUnitIdFailsToLoadWithItsCodeAndIsRetriedThreeTimes() {
        NFParamAd param = new NFParamAd(7, "", 0);
        AdNativeBanner ad = new AdNativeBanner(activity, param, 1);
        SdkManager.getAdManager().addAd(activity, new AdObject(ad, param));
        ad.initAd();
        idle();
        int failures = 0;
        // This counts the log lines on nf_ad whose load-failure code is TPAdError.EMPTY_UNIT_ID.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("nf_ad")) {
            if (item.msg.contains("load failed, code: " + TPAdError.EMPTY_UNIT_ID)) {
                failures++;
            }
        }
        assertEquals(4, failures); // the load and three retries
        assertFalse(ad.mIsLoaded);
    }

    @Test
    public void adEventsAndRevenueReachTheAppsAnalytics() throws Exception {
        AnalyticsStandIn analytics = (AnalyticsStandIn) SdkManager.getModuleManager().getModule("nf_analytics_lib");
        idle();
        finishLevel();
        // One ad of each type is shown so that every show event listed below reaches the analytics
        // module.
        for (int type : new int[]{1, 3, 4, 5, 6, 8}) {
            JniService.showAd(type, "p");
            idle();
        }
        List<String> events = new ArrayList<>(), keys = new ArrayList<>();
        for (String line : analytics.received) {
            if (line.startsWith("onEvent ")) {
                events.add(line);
                // The event key is the second space-separated word of an onEvent line.
                keys.add(line.split(" ")[1]);
            }
        }
        assertTrue(keys.toString(), keys.containsAll(asList("splash_loaded", "banner_show", "interstitial_show",
                "video_show", "splash_show", "nativefeed_show", "native_interstitial_show")));
        // The first event carries its ad source as ad_placement_id.
        assertTrue(events.get(0).contains("ad_placement_id=standin_source_1"));
        // The type-4 ad's revenue is reported with status 18 and the ecpm divided by 1000.
        assertTrue(analytics.received.contains("onAdInfo 4 18 " + Double.parseDouble(StandIn.ecpm) / 1000.0));
    }

    private static String toScript(String method, int status) {
        // Builds the message the script receives for a type-4 ad at double_reward, with its parts
        // joined by |. For example, toScript("AdStatusListen", 18) ends with a JSON object whose
        // status is 18.
        return "AdListener|" + method + "|{\"type\":4,\"status\":" + status + ",\"placeId\":\"double_reward\"}";
    }

    @Test
    public void normalObserverHandsRewardedAdsToTheScriptAndLoadsThemAgain() {
        idle();
        // The normal observer is installed explicitly, so the messages checked below come from it.
        TradPlusAdBridge.setListener2(observer);
        Js.showAd(4, "double_reward");
        idle();
        assertTrue(Js.checkAD(4, "double_reward")); // loaded again after close
        // This makes the next show fail, so the second round checks that the ad is loaded again
        // after a failure.
        StandIn.failNextShow = true;
        Js.showAd(4, "double_reward");
        idle();
        assertTrue(Js.checkAD(4, "double_reward")); // loaded again after the failed show
        List<String> sent = new ArrayList<>();
        for (String[] message : JavaToJsService.getInstance().messages) {
            sent.add(String.join("|", message));
        }
        // Five messages are expected in this order. The reward message carries 1 in the first
        // round and 2 after the failed show.
        assertEquals(asList(toScript("AdStatusListen", 18), toScript("OnVideoAdReward", 1),
                toScript("AdStatusListen", 15), toScript("OnVideoAdReward", 2),
                toScript("AdStatusListen", 2)), sent);
    }
}
