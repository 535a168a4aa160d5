/*
 * Checks ads that live in the activity's views: banner types 1 and 2, splash 5, native 6, native
 * banner 7 and native interstitial 8. Each test calls showAd or closeAd through one of the bridges
 * and idles the looper. It then reads the container with assertShows and checks the statuses
 * AdTestBase recorded. Some shows are made before the first load finishes, to check whether an ad
 * waits for its load or fails at once.
 */
package com.nf.tradplus;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.nf.jni.JniService;
import com.nf.model.NFParamAd;
import com.tradplus.ads.open.banner.TPBanner;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Banners, splash, native, native banner and native interstitial. */
public class ViewAdTest extends AdTestBase {

    private ViewGroup view(int id) {
        return activity.findViewById(id);
    }

    private static void assertShows(ViewGroup box, boolean shown) {
        // A shown container is VISIBLE with exactly one child; a hidden one is GONE and empty.
        assertEquals(shown ? VISIBLE : GONE, box.getVisibility());
        assertEquals(shown ? 1 : 0, box.getChildCount());
    }

    @Test
    public void bannersShowBeforeAndAfterLoadAndClose() {
        ViewGroup top = view(com.nf.common.lib.R.id.banner_port_type2);
        ViewGroup bottom = view(com.nf.common.lib.R.id.banner_port_type1);
        JniService.showAd(2, "top"); // not loaded yet: shown when it loads
        idle();
        JniService.showAd(1, "bottom");
        idle();
        assertShows(top, true);
        assertShows(bottom, true);
        // The bottom container holds the TPBanner itself.
        assertTrue(bottom.getChildAt(0) instanceof TPBanner);
        JniService.closeAd(2);
        // Type 1 is closed through the script bridge to check that it reaches the same close as
        // the game bridge.
        org.cocos2dx.javascript.service.JniService.closeAd(1); // the script bridge closes too
        idle();
        assertShows(top, false);
        assertShows(bottom, false);
        assertEquals(asList(10, 8, 18, 15), of(statuses, 2));
        assertEquals(asList(10, 8, 18, 15), of(statuses, 1));
    }

    @Test
    @Config(qualifiers = "land")
    public void bannerGoesToTheLandscapeContainer() {
        idle();
        JniService.showAd(1, "bottom");
        idle();
        assertShows(view(com.nf.common.lib.R.id.banner_land_type1), true);
        assertShows(view(com.nf.common.lib.R.id.banner_port_type1), false);
    }

    @Test
    public void splashShowsInItsContainerHidesAndLoadsAgainAfterClose() {
        idle();
        ViewGroup box = view(R.id.splash_container);
        assertTrue(JniService.checkAd(5, ""));
        org.cocos2dx.javascript.service.JniService.showAd(5, "Splash");
        org.cocos2dx.javascript.service.JniService.hideSplash();
        // showAd and hideSplash both post work; running one task at a time shows that the splash
        // is placed before it is hidden.
        runOneTask(); // the splash is shown
        assertShows(box, true);
        runOneTask(); // hideSplash hides it
        assertEquals(GONE, box.getVisibility());
        idle();
        JniService.showAd(5, "Splash"); // needs the load after close
        idle();
        assertShows(box, false);
        assertEquals(asList(18, 15, 18, 15), of(statuses, 5));
    }

    @Test
    public void nativeShowsAtItsOffsetClosesAndLoadsAgain() {
        JniService.showAd(6, "feed"); // not loaded yet
        idle();
        ViewGroup box = view(R.id.tp_native_container);
        for (int i = 0; i < 2; i++) { // the second show needs the load after close
            // The offset 10, 20 becomes the container's x and y, which are checked after the loop.
            JniService.showAd(6, "feed", 10, 20);
            idle();
            assertShows(box, true);
            JniService.closeAd(6);
            idle();
            assertShows(box, false);
        }
        assertEquals(10f, box.getX(), 0);
        assertEquals(20f, box.getY(), 0);
        // Only the show made before the first load reports a status; the later shows and closes
        // add nothing for type 6.
        assertEquals(asList(2), of(statuses, 6));
    }

    @Test
    public void nativeBannerRefreshesAfterTheConfiguredTimeUntilClosed() {
        JniService.showAd(7, "strip"); // not loaded yet: shown when it loads
        idle();
        ViewGroup box = view(R.id.tp_native_banner_container);
        assertShows(box, true);
        // At 59 seconds only the first load cycle has run; the 60-second refresh adds a second 10,
        // 8, 18.
        idleFor(59);
        assertEquals(asList(10, 8, 18), of(statuses, 7));
        idleFor(1);
        assertEquals(asList(10, 8, 18, 10, 8, 18), of(statuses, 7));
        JniService.closeAd(7);
        idle();
        assertShows(box, false);
        idleFor(60); // the refresh still loads, but a closed banner stays closed
        assertShows(box, false);
        // Closing adds 15, and the later refresh adds only 10 while the container stays empty.
        assertEquals(asList(10, 8, 18, 10, 8, 18, 15, 10), of(statuses, 7));
    }

    @Test
    public void nativeInterstitialShowsOnceAtItsOffsetClosesAndLoadsAgain() {
        idle();
        ViewGroup root = view(com.nf.common.lib.R.id.native_interstitial_root);
        ViewGroup box = view(com.nf.common.lib.R.id.native_interstitial_container);
        for (int i = 0; i < 2; i++) { // the second show needs the load after close
            JniService.showAd(8, "pause", 5, 6);
            idle();
            assertEquals(VISIBLE, root.getVisibility());
            assertEquals(1, box.getChildCount());
            JniService.showAd(8, "pause"); // one is showing
            JniService.closeAd(8);
            idle();
            assertEquals(GONE, root.getVisibility());
            assertEquals(0, box.getChildCount());
        }
        assertEquals(5f, root.getX(), 0);
        assertEquals(6f, root.getY(), 0);
        // Each round reads 18, 2, 15, where the 2 comes from the second showAd refused while one
        // is showing.
        assertEquals(asList(18, 2, 15, 18, 2, 15), of(statuses, 8));
        // One log line per close, over two rounds.
        assertEquals(2, ShadowLog.getLogsForTag("nf_ad").stream().filter(l -> l.msg.equals("NativeInterstitial close")).count());
    }

    /** Init without an activity finds no view: a show at an offset fails as a plain show does. */
    @Test
    public void nativeAdsWithoutTheirViewsFailToShowAtAnOffset() {
        // A null activity gives no container, so the offset show cannot place the ad and reports 2
        // for each type.
        AdNative feed = new AdNative(null, new NFParamAd(6, "unit", 0), 0);
        feed.initAd();
        feed.showAd("feed", 10, 20);
        AdNativeInterstitial pause = new AdNativeInterstitial(null, new NFParamAd(8, "unit", 0), 0);
        pause.initAd();
        pause.showAd("pause", 5, 6);
        assertEquals(asList(2), of(statuses, 6));
        assertEquals(asList(2), of(statuses, 8));
    }
}
