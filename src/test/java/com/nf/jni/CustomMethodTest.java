/*
 * Checks where JniService.customMethod(name, payload) sends each name. Fixed names become events
 * on their own channel. Some names change app settings or start an activity, and CMPPolicy drives
 * the consent module. Other names go to the delegate. Outcomes are read from BridgeTest's events
 * and calls, the activity shadow, the consent module and the error log.
 */
package com.nf.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;

import com.nf.webview.WebviewActivity;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

import sdk.SdkManager;
import standin.ConsentStandIn;

/** customMethod(name, payload). */
public class CustomMethodTest extends BridgeTest {

    /**
     * P is a small JSON payload. G, LB and SG are prefixes of recorded events on
     * GPGames_customMethod, so LB + "loadTopScores, " + P + "]" reads as a LeaderboardScores event
     * whose arguments are loadTopScores and P.
     */
    static final String P = "{\"k\":1}", G = "GPGames_customMethod/", LB = G + "LeaderboardScores[", SG = G + "GPSavedGames[";

    @Test
    public void listedNamesPublishToTheirChannels() {
        // Each row holds a name, a payload and the single event expected. Without a delegate,
        // SubmitScore's id and callback come out empty next to score 50. LogException wraps the
        // payload in a java.lang.Exception, and LocalNotification is published as ShareText.
        String[][] cases = {
                {"ShowAutoDialog", P, "LocalNotificationByObj/ShowAutoDialog[" + P + "]"},
                {"GotoAutoPermission", P, "LocalNotificationByObj/GotoAutoPermission[" + P + "]"},
                {"MoreGame", "", "HPMutual/MoreGame[]"},
                {"SubmitScore", "{\"score_long\":50}", G + "SubmitScore[, 50, ]"},
                {"LeaderboardScores", "", LB + "showAllLeaderboards]"},
                {"LoadTopScores", P, LB + "loadTopScores, " + P + "]"},
                {"GetLeaderboardPlayIcon", "", LB + "getLeaderboardPlayIcon, null]"},
                {"LoadCurrentPlayerScore", P, LB + "loadCurrentPlayerScore, " + P + "]"},
                {"LoadPlayerCenteredScores", P, LB + "loadPlayerCenteredScores, " + P + "]"},
                {"ShowSavedGamesUI", "", SG + "ShowSavedGamesUI]"},
                {"WriteSnapshot", P, SG + "WriteSnapshot, " + P + "]"},
                {"ResolvedSnapshot", P, SG + "ResolvedSnapshot, " + P + "]"},
                {"LoadSnapshot", P, SG + "LoadSnapshot, " + P + "]"},
                {"GotoReview", "r", "GooglePlayCore_customMethod/GotoReview[r]"},
                {"LogException", "boom", "Firebase_Data_Log/LogException[java.lang.Exception: boom]"},
                {"LogExceptionStr", "e", "Firebase_Data_Log/LogExceptionStr[e]"},
                {"LogPerfStart", "t", "Firebase_Data_Log/LogPerfStart[t]"},
                {"LogPerfStop", "t", "Firebase_Data_Log/LogPerfStop[t]"},
                {"LogNormal", "n", "Firebase_Data_Log/LogNormal[n]"},
                {"LocalNotification", "hi", "LocalNotification/ShareText[hi]"},
                {"Personal", "p", "Ohayoo/Personal[p]"},
                {"RealName", "q", "Ohayoo/RealName[q]"},
        };
        for (String[] c : cases) {
            // The list is cleared per row so each case sees only its own publish. The name serves
            // as the assertion message.
            events.clear();
            JniService.customMethod(c[0], c[1]);
            assertEquals(c[0], List.of(c[2]), events);
        }
    }

    @Test
    public void splashStatusAndAdBlockingSetTheirSettings() {
        // TRUE counts as true and yes counts as false, so the status follows the payload's boolean
        // reading.
        JniService.customMethod("ShowSplashStatus", "TRUE");
        assertTrue(SdkManager.getApp().getSplashStatus());
        JniService.customMethod("ShowSplashStatus", "yes");
        assertFalse(SdkManager.getApp().getSplashStatus());

        JniService.customMethod("AdBlocking", "true");
        assertTrue(SdkManager.getAdManager().isAdBlocked());
        // After true, an empty payload still leaves ads blocked. Only false unblocks them here.
        JniService.customMethod("AdBlocking", "");
        assertTrue(SdkManager.getAdManager().isAdBlocked());
        JniService.customMethod("AdBlocking", "false");
        assertFalse(SdkManager.getAdManager().isAdBlocked());
    }

    @Test
    public void privacyPolicyOpensTheConfiguredUrl() {
        AppActivity activity = startActivity();
        for (String kind : new String[]{"privacy", "subscribe"}) {
            JniService.customMethod("PrivacyPolicy", kind);
            // getNextStartedActivity consumes the intent it returns, so the check after the loop
            // sees an empty queue.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebviewActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("https://example.com/" + kind, started.getStringExtra("url"));
        }
        JniService.customMethod("PrivacyPolicy", "terms");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void cmpPolicyRequestsOrResetsConsent() {
        // This is sent before startSdk, while no consent module is registered. cmp.received below
        // shows it reaches none.
        JniService.customMethod("CMPPolicy", "request");
        startSdk();
        ConsentStandIn cmp = module("nf_google_cmp_lib");
        JniService.customMethod("CMPPolicy", "request");
        JniService.customMethod("CMPPolicy", "reset");
        JniService.customMethod("CMPPolicy", "request,reset");
        JniService.customMethod("CMPPolicy", "status");
        assertEquals(Arrays.asList("requestConsent 1", "resetConsent", "requestConsent 1"), cmp.received);
    }

    @Test
    public void leaderboardIdsComeFromTheDelegate() {
        delegate();
        // With the delegate set, type_int 2 becomes the id board2 and callBackName cb is passed
        // on. Without type_int, LeaderboardScores shows all boards.
        JniService.customMethod("SubmitScore", "{\"score_long\":50,\"type_int\":2,\"callBackName\":\"cb\"}");
        JniService.customMethod("LeaderboardScores", "{\"type_int\":3}");
        JniService.customMethod("LeaderboardScores", "{}");
        assertEquals(Arrays.asList(G + "SubmitScore[board2, 50, cb]",
                LB + "showLeaderboard, board3]",
                LB + "showAllLeaderboards]"), events);
    }

    @Test
    public void otherNamesReachOnlyTheDelegate() {
        AppActivity activity = startActivity();
        // With no delegate, ExitGame finishes the started activity.
        JniService.customMethod("ExitGame", "");
        assertTrue(activity.isFinishing());

        delegate();
        JniService.customMethod("Unknown", "x");
        // MoreGame reaches the delegate and is still published on HPMutual.
        JniService.customMethod("MoreGame", "");
        assertEquals(Arrays.asList("delegate Unknown x", "delegate MoreGame "), calls);
        assertEquals(List.of("HPMutual/MoreGame[]"), events);
    }

    @Test
    public void malformedJsonIsLoggedNotThrown() {
        delegate();
        // Invalid JSON and a SubmitScore payload with no fields each log one customMethod error on
        // the tag nf_common_lib. Neither publishes anything or calls the delegate.
        JniService.customMethod("ShowAutoDialog", "{bad");
        JniService.customMethod("SubmitScore", "{}");
        assertTrue(events.isEmpty());
        assertTrue(calls.isEmpty());
        long errors = ShadowLog.getLogsForTag("nf_common_lib").stream()
                .filter(l -> l.type == Log.ERROR && l.msg.startsWith("customMethod error:")).count();
        assertEquals(2, errors);
    }
}
