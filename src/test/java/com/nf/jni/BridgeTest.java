/*
 * Base class for the JNI bridge tests, run under Robolectric. The static block subscribes a single
 * recorder to each bus channel when the class loads. Every subclass therefore shares the events,
 * eventArgs and calls lists. saveState empties those lists, saves the delegate, the activity and
 * the script service's state, and unregisters the modules in STAND_INS. restoreState puts the
 * saved values back in reverse. Tests that need the running app call startActivity or startSdk.
 * Tests that need the bridge to forward somewhere call delegate(), which installs a recording
 * Delegate.
 */
package com.nf.jni;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.nf.notification.NFNotification;
import com.nf.util.NFBundle;
import com.wogame.service.JavaToJsService;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sdk.SdkManager;

/**
 * Shared setup of the bridge tests: records what the bridges publish on the bus (NFBundle
 * arguments copied when delivered, since the bridge recycles them), the calls that reach the
 * test delegate, and restores the static state afterwards. Each test starts without the
 * stand-ins that AppActivity.InitSdk registers; startSdk registers them as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BridgeTest {

    /**
     * Holds one entry per delivery, written as channel/name followed by the deep-printed
     * arguments. For example, name q with argument r on ExitGame gives "ExitGame/q[r]". eventArgs
     * holds the same arguments at the same index.
     */
    static final List<String> events = new ArrayList<>();
    static final List<Object[]> eventArgs = new ArrayList<>();
    static final List<String> calls = new ArrayList<>();
    /**
     * saveState registers each of these names as null, so the app's own modules come back only
     * through startSdk.
     */
    static final List<String> STAND_INS = Arrays.asList("nf_google_cmp_lib", "nf_datatower_lib", "nf_pay_lib", "nf_analytics_lib");
    /** What this class's handler answers on "ExitGame" and "LocalNotificationByObj", when set. */
    static String answer;

    static {
        // The subscription runs once per class load, so each channel has exactly one recorder
        // however many tests run.
        for (String channel : new String[]{"LocalNotificationByObj", "ExitGame", "HPMutual", "GPGames_customMethod",
                "GooglePlayCore_customMethod", "Firebase_Data_Log", "LocalNotification", "Ohayoo", "ShuShuOnEvent",
                "Appsflyer_customMethod", "Appsflyer_OnEvent", "TalkingData_OnEvent", "BytePlusEvent", "CommonAnalytics"}) {
            NFNotification.Subscribe(channel, e -> {
                // The array is cloned so that replacing NFBundle entries never touches the array
                // the publisher still holds.
                Object[] args = e.args.clone();
                for (int k = 0; k < args.length; k++) {
                    // The copy is built from the inner Bundle at delivery time, so the recorded
                    // content still holds after the bridge recycles the NFBundle.
                    if (args[k] instanceof NFBundle) args[k] = new Bundle(inner((NFBundle) args[k]));
                }
                events.add(e.channel + "/" + e.name + Arrays.deepToString(args));
                eventArgs.add(args);
                // Only these two channels answer, and only while a test has set answer. The value
                // put in e.result is what customMethodByString returns, as
                // CustomMethodByStringTest shows with "yes".
                if (answer != null && (channel.equals("ExitGame") || channel.equals("LocalNotificationByObj"))) {
                    e.result = answer;
                }
            });
        }
    }

    /**
     * These are captured in saveState and restored in restoreState, so one test's delegate or
     * activity never carries into the next.
     */
    private SdkDelegate savedDelegate;
    private Activity savedActivity, savedJsActivity;
    /**
     * This is the size of the script service's message list at saveState. restoreState trims
     * everything appended after that point.
     */
    private int savedMessages;
    /**
     * startActivity sets this flag, so restoreState resets the script-side JniService only when an
     * AppActivity was built.
     */
    private boolean startedActivity;

    /** The Bundle inside an NFBundle. */
    public static Bundle inner(NFBundle b) {
        // This reads NFBundle's private field named bundle. A missing field or denied access
        // becomes an AssertionError, so the test fails at once.
        try {
            Field f = NFBundle.class.getDeclaredField("bundle");
            f.setAccessible(true);
            return (Bundle) f.get(b);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void call(Object... parts) {
        StringBuilder s = new StringBuilder();
        // The parts are joined by single spaces with no leading space. An empty last part leaves a
        // trailing space: call("delegate", "MoreGame", "") records "delegate MoreGame ".
        for (Object p : parts) s.append(s.length() == 0 ? "" : " ").append(p);
        calls.add(s.toString());
    }

    @Before
    public void saveState() {
        events.clear();
        eventArgs.clear();
        calls.clear();
        savedDelegate = SdkDelegate.getDelegate();
        savedActivity = SdkDelegate.mActivity;
        savedJsActivity = JavaToJsService.getInstance().activity;
        savedMessages = JavaToJsService.getInstance().messages.size();
        // getDelegate and mActivity are read first, so clearing both here is undone by setDelegate
        // in restoreState.
        new SdkDelegate().setDelegate(null, null);
        for (String name : STAND_INS) SdkManager.getModuleManager().register(name, null);
    }

    @After
    public void restoreState() {
        // Init(null) leaves the script-side service without the activity this test built.
        if (startedActivity) org.cocos2dx.javascript.service.JniService.getInstance().Init(null);
        new SdkDelegate().setDelegate(savedDelegate, savedActivity);
        JavaToJsService js = JavaToJsService.getInstance();
        js.Init(savedJsActivity);
        // This drops the messages appended during the test. Math.min keeps the start index in
        // range if the list has shrunk below the saved size.
        js.messages.subList(Math.min(savedMessages, js.messages.size()), js.messages.size()).clear();
        answer = null;
    }

    AppActivity startActivity() {
        startedActivity = true;
        // setup() takes the activity through create, start and resume before get() returns it.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Starts the app as the game script does (the activity, then InitSdk), forgetting what that published. */
    void startSdk() {
        startActivity();
        JniService.InitSdk(0);
        // Running the main looper's queued tasks lets the work InitSdk posted finish first. Its
        // publishes are then cleared with the rest.
        shadowOf(Looper.getMainLooper()).idle();
        events.clear();
        eventArgs.clear();
    }

    /** The module that the app registered under that name. */
    @SuppressWarnings("unchecked")
    static <T> T module(String name) {
        // The cast is unchecked, so T comes from the caller's target type. A wrong type fails with
        // a ClassCastException where the result is assigned.
        return (T) SdkManager.getModuleManager().getModule(name);
    }

    /** Sets a delegate that records its calls and answers name:param. */
    Delegate delegate() {
        Delegate d = new Delegate();
        // d installs itself as the delegate with no activity, replacing the null that saveState
        // set.
        d.setDelegate(d, null);
        return d;
    }

    /**
     * The void methods record to calls and the string methods echo their inputs. For example,
     * customMethodByString("ExitGame", "q", "r") gives "ExitGame:qr", and getLeaderBoardId(2)
     * gives "board2".
     */
    static class Delegate extends SdkDelegate {
        @Override public void customMethod(String name, String p) { call("delegate", name, p); }
        @Override public void customMethod(String name, String p1, String p2) { call("delegate", name, p1, p2); }
        @Override public String customMethodByString(String name, String p) { return name + ":" + p; }
        @Override public String customMethodByString(String name, String p1, String p2) { return name + ":" + p1 + p2; }
        @Override public String getLeaderBoardId(int type) { return "board" + type; }
        @Override public void toPay(int i, int type) { call("delegate toPay", i, type); }
        @Override public void onEventCount(String name, NFBundle b) { call("delegate onEventCount", name); }
    }
}
