/*
 * Runs the app's start and then the calls the game script makes, printing each result. Init, a
 * rewarded show and ExitGame go through the game bridge, with the looper idled after each call
 * that posts work. Payment, consent, tracking and process calls then reach modules whose StandIn
 * classes keep a received record, and each record is printed. It ends by checking the application
 * class and that at least one message went to the script.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nf.jni.JniService;
import com.singular.sdk.Singular;
import com.wogame.service.JavaToJsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import sdk.ModuleManager;
import sdk.SdkManager;
import standin.AnalyticsStandIn;
import standin.BillingStandIn;
import standin.ConsentStandIn;
import standin.DataTowerStandIn;

/**
 * The README's start command: BlockApplication and AppActivity from the manifest under
 * Robolectric, then the calls the game script makes, printing what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class AppMain {

    @Test
    public void start() throws Exception {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        System.out.println("activity: " + controller.get().getClass().getName());

        JniService.InitSdk(0);
        // InitSdk posts its work, and idling runs it before the show below.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("InitSdk: ad library and Singular started");

        JniService.showAd(4, "double_reward");
        shadowOf(Looper.getMainLooper()).idle();
        // JavaToJsService queues the messages meant for the script; each is printed with its parts
        // joined by a bar.
        for (String[] message : JavaToJsService.getInstance().messages) {
            System.out.println("to script: " + String.join(" | ", message));
        }
        // ExitGame comes before the module calls, so those run while the activity is finishing.
        JniService.customMethod("ExitGame", "");
        System.out.println("customMethod(ExitGame): finishing = " + controller.get().isFinishing());
        System.out.println("getAppVersion: " + JniService.getAppVersion());
        System.out.println("getChannel: " + JniService.getChannel());

        JniService.toPay(3, 1);
        JniService.customMethod("CMPPolicy", "request");
        JniService.onTrack("level_up", "{\"TrackType\":7,\"lv\":3}");
        JniService.OnProcessAction("level", "1", "start", "", 0f);
        ModuleManager modules = SdkManager.getModuleManager();
        System.out.println("billing received: " + ((BillingStandIn) modules.getPayManager()).received);
        // Modules are looked up by their registered names and cast to the classes that record what
        // they received.
        System.out.println("consent received: " + ((ConsentStandIn) modules.getModule("nf_google_cmp_lib")).received);
        System.out.println("DataTower received: " + ((DataTowerStandIn) modules.getModule("nf_datatower_lib")).received);
        System.out.println("analytics received: " + ((AnalyticsStandIn) SdkManager.getAnalyticsTracker()).received);
        System.out.println("Singular tracking stopped without consent: " + Singular.isAllTrackingStopped());
        assertEquals(BlockApplication.class, RuntimeEnvironment.getApplication().getClass());
        assertTrue(JavaToJsService.getInstance().messages.size() > 0);
    }
}
