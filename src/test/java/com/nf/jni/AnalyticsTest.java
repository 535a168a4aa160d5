/*
 * Checks how JniService's analytics entry points fan each call out: to the analytics and DataTower
 * modules, to the delegate and to the published event channels, in order. From BridgeTest come
 * startSdk, module lookup by library name, delegate installation and three recorded lists. events
 * holds "channel/method[args]" strings, eventArgs holds their raw arguments, and calls records
 * what the delegate received. Properties arrive as JSON strings. The tests show numeric values
 * reaching bundles as Integers and control keys such as TrackType being stripped.
 */
package com.nf.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.wogame.service.JavaToJsService;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import sdk.SdkManager;
import standin.AnalyticsStandIn;
import standin.DataTowerStandIn;

/** The analytics calls of the bridge, reaching the app's analytics modules. */
public class AnalyticsTest extends BridgeTest {

    /**
     * Reads the persisted level_end count from LevelTracker.
     */
    static int levels() {
        return SdkManager.getLevelTracker().getLevelCount();
    }

    @Test
    public void onEventCountFansOutWithTheShuShuFlagAndCountsLevelEnd() throws JSONException {
        startSdk();
        AnalyticsStandIn analytics = module("nf_analytics_lib");
        // Drops whatever the module recorded before this point, so only this call's traffic is
        // asserted.
        analytics.received.clear();
        delegate();
        JniService.onEventCount("level_end", "{\"ShuShu\":\"true\",\"lv\":\"3\"}");
        String data = "{\"ShuShu\":\"true\",\"lv\":\"3\"}", nb = "/LogEvent_NFBundle[level_end, Bundle[{lv=3}]]";
        // The expected order is the two Appsflyer calls, TalkingData, BytePlus with the raw JSON,
        // CommonAnalytics with both the bundle and the JSON, and ShuShu last. With ShuShu "true",
        // that key is left out of the bundle.
        assertEquals(Arrays.asList("Appsflyer_customMethod" + nb, "Appsflyer_OnEvent" + nb, "TalkingData_OnEvent" + nb,
                "BytePlusEvent/LogEvent_JSON[level_end, " + data + "]",
                "CommonAnalytics/EventNormal[level_end, Bundle[{lv=3}], " + data + "]", "ShuShuOnEvent" + nb), events);
        assertEquals(List.of("logEvent level_end ;bundle=Bundle[{lv=3}]"), analytics.received);
        assertEquals(List.of("delegate onEventCount level_end"), calls);
        // A level_end event raises the stored count by one.
        assertEquals(1, levels());

        events.clear();
        // With ShuShu "no" there is no ShuShuOnEvent, and the key stays in the bundle. That leaves
        // five events, with CommonAnalytics at index 4.
        JniService.onEventCount("win", "{\"ShuShu\":\"no\"}");
        assertEquals("CommonAnalytics/EventNormal[win, Bundle[{ShuShu=no}], {\"ShuShu\":\"no\"}]", events.get(4));
        assertEquals(5, events.size());
        // An event other than level_end leaves the count unchanged.
        assertEquals(1, levels());
    }

    @Test
    public void onTrackRoutesEachTrackType() throws JSONException {
        startSdk();
        AnalyticsStandIn analytics = module("nf_analytics_lib");
        DataTowerStandIn tower = module("nf_datatower_lib");
        delegate();
        String c = "CommonAnalytics/EventNormal", s = "ShuShuOnEvent/LogEvent_NFBundle", l = "logEvent e ;bundle=Bundle[{lv=3}]",
                t = "track e {\"lv\":\"3\"}", d = "delegate onEventCount e", nb = "/LogEvent_NFBundle";
        // the calls that reach analytics, DataTower and the delegate, then the channels published
        String[][] cases = {{"1", l, d, c}, {"2", t, d, s, c}, {"3", t, d, s, c},
                {"4", d, "Appsflyer_customMethod" + nb, "Appsflyer_OnEvent" + nb, c}, {"5", d, "TalkingData_OnEvent" + nb, c},
                {"6", d, "BytePlusEvent/LogEvent_JSON", c}, {"7", l, t, d, s, c}, {"9", d, c}};
        // Each row gives a TrackType followed by the expected sequence: analytics calls, DataTower
        // calls, delegate calls, then channel prefixes. Row 7, for example, reaches both analytics
        // and DataTower, while row 9 reaches only the delegate and CommonAnalytics.
        for (String[] r : cases) {
            events.clear();
            calls.clear();
            analytics.received.clear();
            tower.received.clear();
            JniService.onTrack("e", "{\"TrackType\":" + r[0] + ",\"lv\":\"3\"}");
            List<String> seen = new java.util.ArrayList<>(analytics.received);
            seen.addAll(tower.received);
            seen.addAll(calls);
            // Cuts each event at '[', so only the channel and method are compared.
            for (String ev : events) seen.add(ev.substring(0, ev.indexOf('[')));
            assertEquals("TrackType " + r[0], Arrays.asList(r).subList(1, r.length), seen);
            // In every row the last event is CommonAnalytics. Its bundle holds lv as the Integer
            // 3, and its JSON no longer has TrackType.
            Object[] last = eventArgs.get(eventArgs.size() - 1);
            assertEquals(3, ((Bundle) last[1]).get("lv"));
            assertEquals("{\"lv\":\"3\"}", last[2].toString());
        }
        // One level_end with empty JSON and one with TrackType 2 together leave the count at only
        // 1.
        JniService.onTrack("level_end", "");
        JniService.onTrack("level_end", "{\"TrackType\":2}");
        assertEquals(1, levels());
        // JSON without TrackType makes onTrack throw JSONException to the caller.
        assertThrows(JSONException.class, () -> JniService.onTrack("e", "{\"lv\":3}"));
    }

    @Test
    public void onTrackTimerDrivesDataTowerTimers() throws JSONException {
        // This call runs before startSdk, and it is not among the DataTower calls asserted below.
        JniService.onTrackTimer("t", "{\"TrackType\":1,\"TrackTimerAction\":\"trackTimerStart\"}");
        startSdk();
        DataTowerStandIn tower = module("nf_datatower_lib");
        // Stop produces no DataTower call. Only End passes on the remaining properties, shown as
        // {"s":1}.
        for (String action : new String[]{"Start", "Pause", "Resume", "End", "Stop"}) {
            JniService.onTrackTimer("t", "{\"TrackType\":1,\"TrackTimerAction\":\"trackTimer" + action + "\",\"s\":1}");
        }
        // An empty string is ignored without throwing.
        JniService.onTrackTimer("t", "");
        assertEquals(Arrays.asList("trackTimerStart t", "trackTimerPause t", "trackTimerResume t", "trackTimerEnd t {\"s\":1}"),
                tower.received);
        // Even with a valid action, a missing TrackType throws.
        assertThrows(JSONException.class, () -> JniService.onTrackTimer("t", "{\"TrackTimerAction\":\"trackTimerStart\"}"));
    }

    @Test
    public void onUserPropertyFillsTheBundleOnlyWithoutDataTower() throws JSONException {
        String json = "{\"a\":\"1\",\"b\":\"x\"}";
        // Before startSdk no DataTower module is present, so the bundle is filled, and "1" becomes
        // the Integer 1.
        JniService.onUserProperty("userSet", json);
        assertEquals(List.of("ShuShuOnEvent/UserProperties[Bundle[{a=1, b=x}], " + json + "]"), events);
        assertEquals(1, ((Bundle) eventArgs.get(0)[0]).get("a"));

        startSdk();
        DataTowerStandIn tower = module("nf_datatower_lib");
        // userOther publishes nothing and reaches no DataTower call.
        for (String type : new String[]{"userSet", "userSetOnce", "userAdd", "userPublic", "userOther"}) {
            JniService.onUserProperty(type, json);
        }
        // With DataTower present the bundle stays empty, while the raw JSON still goes along.
        assertEquals(Arrays.asList("ShuShuOnEvent/UserProperties[Bundle[{}], " + json + "]",
                "ShuShuOnEvent/UserPropertiesOnce[Bundle[{}], " + json + "]",
                "ShuShuOnEvent/UserPropertiesAdd[Bundle[{}], " + json + "]",
                "ShuShuOnEvent/PublicEvent[Bundle[{}], " + json + "]"), events);
        // userSet puts each key and then passes a map. userSetOnce and userAdd pass the raw JSON,
        // and userPublic becomes setPublicProperties.
        assertEquals(Arrays.asList("putUserProperty a 1", "putUserProperty b x", "userSet {a=1, b=x}",
                "userSetOnce " + json, "userAdd " + json, "setPublicProperties " + json), tower.received);

        events.clear();
        tower.received.clear();
        // The flag is stored in preferences. Once it is false, onUserProperty neither publishes
        // nor reaches DataTower.
        SdkManager.getSettings().setUserPropertyEnabled(false);
        JniService.onUserProperty("userSet", json);
        assertTrue(events.isEmpty() && tower.received.isEmpty());
    }

    @Test
    public void propertiesActionsExceptionsAndMessagesPassThrough() {
        startSdk();
        AnalyticsStandIn analytics = module("nf_analytics_lib");
        analytics.received.clear();
        // This one call reaches both the analytics module and BytePlusEvent/UserProperty.
        JniService.onEventUserProperty("k", "v");
        JniService.OnProcessAction("level", "a", "b", "c", 2f);
        JniService.OnResourceAction(3, "coin", 5f, "c", "d");
        assertEquals(Arrays.asList("setUserProperty k v", "onProcessAction level a b c 2.0", "onResourceAction 3 coin 5.0 c d"),
                analytics.received);
        Throwable boom = new IllegalStateException("boom");
        JniService.logException(boom);
        assertEquals(List.of("BytePlusEvent/UserProperty[k, v]", "Firebase_Data_Log/LogException[" + boom + "]"), events);
        // The published argument is the same Throwable instance.
        assertSame(boom, eventArgs.get(1)[0]);

        // The message lands in JavaToJsService's list as an object, method and payload triple;
        // only the latest entry is checked.
        JniService.UnitySendMessage("AdListener", "OnVideoAdReward", "{}");
        List<String[]> messages = JavaToJsService.getInstance().messages;
        assertEquals(List.of("AdListener", "OnVideoAdReward", "{}"), Arrays.asList(messages.get(messages.size() - 1)));
    }
}
