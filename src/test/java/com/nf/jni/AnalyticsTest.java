package com.nf.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.nf.util.NFBundle;
import com.wogame.service.JavaToJsService;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import analytics.AnalyticsTracker;
import analytics.DataTowerModule;
import modules.BaseModule;
import sdk.SdkManager;

/** Issue 2, job 5: the analytics calls of the bridge. */
public class AnalyticsTest extends BridgeTest {

    static class Logger extends BaseModule implements SdkManager.EventLogger {
        @Override public void logEvent(String name, NFBundle b) { call("log", name, inner(b)); }
        @Override public void setUserProperty(String key, String value) { call("logger property", key, value); }
    }

    static class Tower extends DataTowerModule {
        @Override public void putUserProperty(String k, String v) { call("put", k, v); }
        @Override public void userSet() { call("userSet"); }
        @Override public void setUserProperty(String k, String v) { call("setUserProperty", k, v); }
        @Override public void userSetOnce(JSONObject p) { call("userSetOnce", p); }
        @Override public void userAdd(JSONObject p) { call("userAdd", p); }
        @Override public void setPublicProperties(JSONObject p) { call("public", p); }
        @Override public void track(String e, JSONObject p) { call("track", e, p); }
        @Override public void trackTimerStart(String e) { call("start", e); }
        @Override public void trackTimerPause(String e) { call("pause", e); }
        @Override public void trackTimerResume(String e) { call("resume", e); }
        @Override public void trackTimerEnd(String e, JSONObject p) { call("end", e, p); }
    }

    static class Tracker extends AnalyticsTracker {
        @Override public void onProcessAction(String t, String a, String b, String c, float v) { call("process", t, a, b, c, v); }
        @Override public void onResourceAction(AnalyticsEventType t, String a, float b, String c, String d) { call("resource", t.value, a, b, c, d); }
    }

    static int levels() {
        return SdkManager.getLevelTracker().getLevelCount();
    }

    @Test
    public void onEventCountFansOutWithTheShuShuFlagAndCountsLevelEnd() throws JSONException {
        register("test_logger", new Logger());
        delegate();
        JniService.onEventCount("level_end", "{\"ShuShu\":\"true\",\"lv\":\"3\"}");
        String data = "{\"ShuShu\":\"true\",\"lv\":\"3\"}", nb = "/LogEvent_NFBundle[level_end, Bundle[{lv=3}]]";
        assertEquals(Arrays.asList("Appsflyer_customMethod" + nb, "Appsflyer_OnEvent" + nb, "TalkingData_OnEvent" + nb,
                "BytePlusEvent/LogEvent_JSON[level_end, " + data + "]",
                "CommonAnalytics/EventNormal[level_end, Bundle[{lv=3}], " + data + "]", "ShuShuOnEvent" + nb), events);
        assertEquals(Arrays.asList("log level_end Bundle[{lv=3}]", "delegate onEventCount level_end"), calls);
        assertEquals(1, levels());

        events.clear();
        JniService.onEventCount("win", "{\"ShuShu\":\"no\"}");
        assertEquals("CommonAnalytics/EventNormal[win, Bundle[{ShuShu=no}], {\"ShuShu\":\"no\"}]", events.get(4));
        assertEquals(5, events.size());
        assertEquals(1, levels());
    }

    @Test
    public void onTrackRoutesEachTrackType() throws JSONException {
        register("test_logger", new Logger());
        register("nf_datatower_lib", new Tower());
        delegate();
        String c = "CommonAnalytics/EventNormal", s = "ShuShuOnEvent/LogEvent_NFBundle", l = "log e Bundle[{lv=3}]",
                t = "track e {\"lv\":\"3\"}", d = "delegate onEventCount e", nb = "/LogEvent_NFBundle";
        // the calls that reach the modules and the delegate, then the channels published
        String[][] cases = {{"1", l, d, c}, {"2", t, d, s, c}, {"3", t, d, s, c},
                {"4", d, "Appsflyer_customMethod" + nb, "Appsflyer_OnEvent" + nb, c}, {"5", d, "TalkingData_OnEvent" + nb, c},
                {"6", d, "BytePlusEvent/LogEvent_JSON", c}, {"7", l, t, d, s, c}, {"9", d, c}};
        for (String[] r : cases) {
            events.clear();
            calls.clear();
            JniService.onTrack("e", "{\"TrackType\":" + r[0] + ",\"lv\":\"3\"}");
            List<String> seen = new java.util.ArrayList<>(calls);
            for (String ev : events) seen.add(ev.substring(0, ev.indexOf('[')));
            assertEquals("TrackType " + r[0], Arrays.asList(r).subList(1, r.length), seen);
            Object[] last = eventArgs.get(eventArgs.size() - 1);
            assertEquals(3, ((Bundle) last[1]).get("lv"));
            assertEquals("{\"lv\":\"3\"}", last[2].toString());
        }
        JniService.onTrack("level_end", "");
        JniService.onTrack("level_end", "{\"TrackType\":2}");
        assertEquals(1, levels());
        assertThrows(JSONException.class, () -> JniService.onTrack("e", "{\"lv\":3}"));
    }

    @Test
    public void onTrackTimerDrivesDataTowerTimers() throws JSONException {
        JniService.onTrackTimer("t", "{\"TrackType\":1,\"TrackTimerAction\":\"trackTimerStart\"}");
        register("nf_datatower_lib", new Tower());
        for (String action : new String[]{"Start", "Pause", "Resume", "End", "Stop"}) {
            JniService.onTrackTimer("t", "{\"TrackType\":1,\"TrackTimerAction\":\"trackTimer" + action + "\",\"s\":1}");
        }
        JniService.onTrackTimer("t", "");
        assertEquals(Arrays.asList("start t", "pause t", "resume t", "end t {\"s\":1}"), calls);
        assertThrows(JSONException.class, () -> JniService.onTrackTimer("t", "{\"TrackTimerAction\":\"trackTimerStart\"}"));
    }

    @Test
    public void onUserPropertyFillsTheBundleOnlyWithoutDataTower() throws JSONException {
        String json = "{\"a\":\"1\",\"b\":\"x\"}";
        JniService.onUserProperty("userSet", json);
        assertEquals(List.of("ShuShuOnEvent/UserProperties[Bundle[{a=1, b=x}], " + json + "]"), events);
        assertEquals(1, ((Bundle) eventArgs.get(0)[0]).get("a"));

        events.clear();
        register("nf_datatower_lib", new Tower());
        for (String type : new String[]{"userSet", "userSetOnce", "userAdd", "userPublic", "userOther"}) {
            JniService.onUserProperty(type, json);
        }
        assertEquals(Arrays.asList("ShuShuOnEvent/UserProperties[Bundle[{}], " + json + "]",
                "ShuShuOnEvent/UserPropertiesOnce[Bundle[{}], " + json + "]",
                "ShuShuOnEvent/UserPropertiesAdd[Bundle[{}], " + json + "]",
                "ShuShuOnEvent/PublicEvent[Bundle[{}], " + json + "]"), events);
        assertEquals(Arrays.asList("put a 1", "put b x", "userSet", "userSetOnce " + json, "userAdd " + json,
                "public " + json), calls);

        events.clear();
        calls.clear();
        SdkManager.getSettings().setUserPropertyEnabled(false);
        JniService.onUserProperty("userSet", json);
        assertTrue(events.isEmpty() && calls.isEmpty());
    }

    @Test
    public void propertiesActionsExceptionsAndMessagesPassThrough() {
        register("test_logger", new Logger());
        register("test_tracker", new Tracker());
        JniService.onEventUserProperty("k", "v");
        JniService.OnProcessAction("level", "a", "b", "c", 2f);
        JniService.OnResourceAction(3, "coin", 5f, "c", "d");
        assertEquals(Arrays.asList("logger property k v", "process level a b c 2.0", "resource 3 coin 5.0 c d"), calls);
        Throwable boom = new IllegalStateException("boom");
        JniService.logException(boom);
        assertEquals(List.of("BytePlusEvent/UserProperty[k, v]", "Firebase_Data_Log/LogException[" + boom + "]"), events);
        assertSame(boom, eventArgs.get(1)[0]);

        startActivity();
        JniService.UnitySendMessage("AdListener", "OnVideoAdReward", "{}");
        List<String[]> messages = JavaToJsService.getInstance().messages;
        assertEquals(List.of("AdListener", "OnVideoAdReward", "{}"), Arrays.asList(messages.get(messages.size() - 1)));
    }
}
