/*
 * Checks the base activity through AppActivity. It covers the start-up wiring of the SDK, the JS
 * bridge and SdkDelegate, the connectivity receiver's lifetime, back key and focus handling,
 * permission results, InitSdk, ExitGame, the script's queries and MoreGame. Pushes.on collects the
 * events sent on the Permission and HPMutual channels, and both lists are cleared before each
 * test. Two bridges are used: the imported org.cocos2dx.javascript.service.JniService, and
 * com.nf.jni.JniService written out in full.
 */
package org.cocos2dx.javascript.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.nf.event.NFEvent;
import com.nf.jni.SdkDelegate;
import com.nf.notification.Pushes;
import com.singular.sdk.Singular;
import com.wogame.service.JavaToJsService;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.service.JniService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Locale;

import sdk.SdkManager;

@RunWith(RobolectricTestRunner.class)
public class BaseAppActivityTest {
    private final List<NFEvent> permission = Pushes.on("Permission");
    private final List<NFEvent> mutual = Pushes.on("HPMutual");

    @Before
    public void clear() {
        permission.clear();
        mutual.clear();
    }

    private static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static boolean listensForConnectivity() {
        // True only while a NetworkChangeReceiver registered with the application listens for
        // CONNECTIVITY_ACTION.
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (w.broadcastReceiver instanceof BaseAppActivity.NetworkChangeReceiver
                    && w.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION)) return true;
        }
        return false;
    }

    /** The app sets up the SDK, the activity hands itself to both bridges and owns a receiver. */
    @Test
    public void startWiresBridgesAndConnectivityReceiver() {
        // The application sets SdkManager's context before any activity exists.
        assertSame(RuntimeEnvironment.getApplication(), SdkManager.getContext());
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();
        assertSame(activity, JavaToJsService.getInstance().activity);
        assertSame(JniService.getInstance(), SdkDelegate.getDelegate());
        assertSame(activity, SdkDelegate.mActivity);
        // The receiver is registered during setup and removed on destroy.
        assertTrue(listensForConnectivity());
        controller.destroy();
        assertFalse(listensForConnectivity());
    }

    /** Back is consumed and refocuses the GL view; regained focus reapplies immersive flags. */
    @Test
    public void backRefocusesGameAndFocusReappliesImmersive() {
        AppActivity activity = start();
        View gl = activity.getGLSurfaceView();
        View other = new View(activity);
        other.setFocusable(true);
        activity.addContentView(other, new ViewGroup.LayoutParams(10, 10));
        // Focus is moved off the GL view first, so that back can be seen returning it.
        other.requestFocus();
        assertFalse(gl.isFocused());
        // onKeyDown returns true, so back is consumed and the activity keeps running.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(gl.isFocused());
        assertFalse(activity.isFinishing());

        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(0);
        // Losing focus leaves the flags as they are; regaining it sets the six immersive flags
        // below.
        activity.onWindowFocusChanged(false);
        assertEquals(0, decor.getSystemUiVisibility());
        activity.onWindowFocusChanged(true);
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, decor.getSystemUiVisibility());
    }

    /** Each permission's result is handed on with the request code. */
    @Test
    public void permissionResultsAreHandedOn() {
        start().onRequestPermissionsResult(7, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new int[]{0, -1});
        assertEquals(2, permission.size());
        assertEquals("Result", permission.get(0).name);
        assertEquals(List.of(7, Manifest.permission.CAMERA, true), List.of(permission.get(0).args));
        assertEquals(List.of(7, Manifest.permission.RECORD_AUDIO, false), List.of(permission.get(1).args));
    }

    /** The game's InitSdk reaches AppActivity.InitSdk, which starts ads and Singular. */
    @Test
    public void initSdkStartsAdsAndSingular() {
        start();
        // Clearing the ad module, Singular's config and InitGameFished lets the test see InitSdk
        // and InitGame set them again, whatever an earlier test left behind.
        SdkManager.getModuleManager().register("nf_ad_lib", null);
        Singular.config = null;
        com.nf.jni.JniService.InitGameFished = false;
        com.nf.jni.JniService.InitSdk(0);
        shadowOf(Looper.getMainLooper()).idle();
        // After the idle, the ad manager is registered as the module and a type 4 ad is ready.
        assertSame(SdkManager.getAdManager(), SdkManager.getModuleManager().getModule("nf_ad_lib"));
        assertTrue(com.nf.jni.JniService.checkAd(4, "double_reward"));
        assertNotNull(Singular.config);
        com.nf.jni.JniService.InitGame();
        assertTrue(com.nf.jni.JniService.InitGameFished);
    }

    /** ExitGame from the JS bridge or the game bridge finishes; other names do nothing. */
    @Test
    public void exitGameFinishesFromEitherBridge() {
        AppActivity activity = start();
        // The JS bridge ignores names other than ExitGame.
        JniService.CustomMethodHan("Other", "");
        assertFalse(activity.isFinishing());
        JniService.CustomMethodHan("ExitGame", "");
        assertTrue(activity.isFinishing());

        AppActivity game = start();
        // A fresh activity checks the game bridge's customMethod path separately.
        com.nf.jni.JniService.customMethod("ExitGame", "");
        assertTrue(game.isFinishing());
    }

    /** The script's queries: network type, channel, device id, language, unknown names. */
    @Test
    public void scriptQueriesAnswer() {
        AppActivity activity = start();
        // The static connectivityManager is cleared so that a manager stored during an earlier
        // test does not answer GetNetwork.
        ReflectionHelpers.setStaticField(JniService.class, "connectivityManager", null);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // ShadowNetworkInfo.newInstance leaves the type name unset, so it is set here to give
        // GetNetwork WIFI to return.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).setActiveNetworkInfo(wifi);
        assertEquals("WIFI", JniService.GetNetwork());
        shadowOf(wifi).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        // A disconnected network and a missing active network both give none.
        assertEquals("none", JniService.GetNetwork());
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("none", JniService.GetNetwork());

        assertEquals("google", JniService.GetChannel());
        assertEquals("google", JniService.customMethodGetString("GetChannel", ""));
        // The device id is read from Settings.Secure.ANDROID_ID.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        assertEquals("a1b2", JniService.customMethodGetString("getMyDeviceId", ""));
        assertEquals(Locale.getDefault().getLanguage(), JniService.customMethodGetString("GetLanguage", ""));
        // An unknown name answers with an empty string.
        assertEquals("", JniService.customMethodGetString("Unknown", ""));
    }

    /** MoreGame tells HPMutual and sets the ad-close flag. */
    @Test
    public void moreGamePushesAndSetsAdClose() {
        AppActivity activity = start();
        // The flag is cleared first, so MoreGame can be seen setting it.
        activity.SetIsAdClose(false);
        JniService.MoreGame();
        assertEquals("MoreGame", mutual.get(0).name);
        assertTrue(activity.mIsAdClose);
    }
}
