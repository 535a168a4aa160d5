/*
 * Gives each ad test a running app and a copy of every ad callback. startApp clears the script
 * queue, builds AppActivity, runs the game's InitSdk and then replaces the bridge's listener with
 * one that copies each AdInfo into statuses or rewards. resetStandIn restores the StandIn switches
 * after each test. of filters a list by ad type, and idle, idleFor and runOneTask let a test
 * decide when queued loads, shows and closes finish.
 */
package com.nf.tradplus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nf.ad.AdInfo;
import com.nf.ad.AdListener;
import com.nf.jni.JniService;
import com.tradplus.ads.base.StandIn;
import com.wogame.service.JavaToJsService;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as it runs (activity, then InitSdk from the game script) and records what the
 * AdListener set with setListener2 receives. Posted work runs only when a test idles the looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestBase {

    /** A copy of one AdInfo: the AdInfo itself is recycled after the call. */
    static final class Got {
        final int type, status;
        final String placeId;
        final double revenue;

        Got(AdInfo info) {
            type = info.mType;
            status = info.mStatus;
            placeId = info.mPlaceId;
            revenue = info.mRevenue;
        }
    }

    AppActivity activity;
    /** The normal observer that initWithDefaults installed, before setListener2 replaced it. */
    AdListener observer;
    final List<Got> statuses = new ArrayList<>();
    final List<Got> rewards = new ArrayList<>();

    @Before
    public void startApp() {
        // JavaToJsService is a shared instance, so messages left by an earlier test are cleared
        // before this app starts.
        JavaToJsService.getInstance().messages.clear();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        JniService.InitSdk(0);
        // Read after InitSdk, so observer holds the listener that init installed and not the
        // recorder set below.
        observer = TradPlusAdBridge.getListener2();
        TradPlusAdBridge.setListener2(new AdListener() {
            @Override
            public void AdStatusListen(AdInfo adInfo) {
                statuses.add(new Got(adInfo));
            }

            @Override
            public void OnVideoAdReward(AdInfo adInfo) {
                rewards.add(new Got(adInfo));
            }
        });
    }

    @After
    public void resetStandIn() {
        // The StandIn fields are static and outlive a test; restoring them keeps one test's ecpm,
        // reward or failure setting out of the next.
        StandIn.ecpm = "1.5";
        StandIn.grantReward = true;
        StandIn.failNextShow = false;
    }

    /** The statuses of one ad type, in the order received. */
    static List<Integer> of(List<Got> list, int type) {
        // Keeps the order received, so asList(22, 18, 15) matches the exact sequence for one type
        // while other types' entries are skipped.
        List<Integer> out = new ArrayList<>();
        for (Got got : list) {
            if (got.type == type) {
                out.add(got.status);
            }
        }
        return out;
    }

    static Got last(List<Got> list) {
        // Throws IndexOutOfBoundsException on an empty list.
        return list.get(list.size() - 1);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static void runOneTask() {
        shadowOf(Looper.getMainLooper()).runOneTask();
    }

    /** One finished level: the player is no longer new (the config's threshold is 1). */
    static void finishLevel() throws Exception {
        JniService.onEventCount("level_end", "");
    }
}
