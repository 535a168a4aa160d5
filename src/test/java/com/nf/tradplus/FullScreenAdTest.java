/*
 * Drives full-screen ad types 3, 4 and 12 through the bridge's checkAd, showAd and onLoadAd, and
 * checks the statuses and rewards AdTestBase recorded. Each test first idles so the loads started
 * by InitSdk finish. It then uses the StandIn switches to set the ecpm, withhold the reward or
 * fail the next show. It calls onLoadAd to cache a fresh ad after one is used.
 */
package com.nf.tradplus;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nf.jni.JniService;
import com.tradplus.ads.base.StandIn;

import org.junit.Test;

/** Interstitial, rewarded video and rewarded interstitial. */
public class FullScreenAdTest extends AdTestBase {

    @Test
    public void interstitialShowsOnceWithRevenueAndCloses() throws Exception {
        idle();
        // Type 3 refuses new players, so a level is finished first.
        finishLevel();
        StandIn.ecpm = "2.5";
        assertTrue(JniService.checkAd(3, "level_end"));
        JniService.showAd(3, "level_end");
        JniService.showAd(3, "level_end"); // one is showing
        idle();
        assertEquals(asList(22, 18, 15), of(statuses, 3));
        Got impression = statuses.get(statuses.size() - 2);
        // The 18 entry carries revenue derived from the ecpm: 2.5 / 1000 = 0.0025.
        assertEquals(0.0025, impression.revenue, 1e-12);
        assertEquals("level_end", impression.placeId);
    }

    @Test
    public void interstitialKeepsTheNewUserBlockingAndCooldownRules() throws Exception {
        idle();
        // Before finishLevel the new-player rule refuses the ad, and a show reports a single 2.
        assertFalse(JniService.checkAd(3, "level_end"));
        JniService.showAd(3, "level_end");
        idle();
        assertEquals(asList(2), of(statuses, 3));
        finishLevel();
        JniService.customMethod("AdBlocking", "true");
        assertFalse(JniService.checkAd(3, "level_end"));
        JniService.customMethod("AdBlocking", "false");
        assertTrue(JniService.checkAd(3, "level_end"));
        JniService.showAd(3, "level_end");
        JniService.onLoadAd(3, "level_end");
        idle();
        assertEquals(asList(2, 18, 15), of(statuses, 3));
        // Counted from the show: at 29 seconds the ad is still refused, and one second later it is
        // allowed.
        idleFor(29);
        assertFalse(JniService.checkAd(3, "level_end"));
        idleFor(1);
        assertTrue(JniService.checkAd(3, "level_end"));
    }

    @Test
    public void interstitialCountsEachCachedAdOfItsSource() throws Exception {
        idle();
        finishLevel();
        JniService.onLoadAd(3, ""); // a second ad from the same source
        idle();
        JniService.showAd(3, "level_end");
        idle();
        idleFor(30);
        // Thirty seconds clear the cooldown, and the second cached ad keeps the count above zero,
        // so checkAd passes.
        assertTrue(JniService.checkAd(3, "level_end"));
        StandIn.failNextShow = true;
        JniService.showAd(3, "level_end");
        idle();
        // Waiting out the cooldown again leaves the empty count as the only reason checkAd can
        // fail.
        idleFor(30);
        assertFalse(JniService.checkAd(3, "level_end")); // the failed ad left the count
        JniService.onLoadAd(3, "");
        idle();
        assertTrue(JniService.checkAd(3, "level_end")); // and the failed show ended
        assertEquals(asList(18, 15, 2), of(statuses, 3));
    }

    @Test
    public void rewardedVideoReportsRewardNoRewardAndVideoError() {
        idle();
        JniService.showAd(4, "double_reward");
        idle();
        StandIn.grantReward = false;
        JniService.onLoadAd(4, "");
        idle();
        JniService.showAd(4, "double_reward");
        idle();
        StandIn.failNextShow = true;
        JniService.onLoadAd(4, "");
        idle();
        JniService.showAd(4, "double_reward");
        idle();
        // Traced in order: 1 for the granted reward, 4 with grantReward off, 2 for the failed
        // show.
        assertEquals(asList(1, 4, 2), of(rewards, 4));
        assertEquals(asList(18, 15, 18, 15, 2), of(statuses, 4));
    }

    @Test
    public void rewardedInterstitialRewardsAndReportsAVideoErrorTwice() {
        idle();
        StandIn.ecpm = ""; // an ad source that sent no ecpm
        JniService.showAd(12, "double_reward");
        idle();
        // An empty ecpm string gives revenue 0.0 rather than a failure.
        assertEquals(0.0, statuses.stream().filter(got -> got.status == 18).findFirst().get().revenue, 0);
        StandIn.failNextShow = true;
        JniService.onLoadAd(12, "");
        idle();
        JniService.showAd(12, "double_reward");
        idle();
        assertEquals(asList(1, 2), of(rewards, 12));
        // One failed show of type 12 adds two 2 entries to statuses, where type 4 adds one.
        assertEquals(asList(18, 15, 2, 2), of(statuses, 12));
    }
}
