/*
 * Checks the device and app queries that JniService answers from the Robolectric environment:
 * channel and version, the debuggable flag, permission grants, screen size and the display cutout.
 * Each test changes one condition and asserts the answer follows it.
 */
package com.nf.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.ViewRootImpl;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** IsDebug, IsPad, isIphoneX, getChannel, getAppVersion, CheckPermission. */
public class DeviceInfoTest extends BridgeTest {

    @Test
    public void appFactsComeFromManifestConfigAndGrants() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("google", JniService.getChannel());
        assertEquals("1.0", JniService.getAppVersion());
        assertFalse(JniService.IsDebug());
        // Setting FLAG_DEBUGGABLE on the live ApplicationInfo is enough, because IsDebug sees the
        // flag on its next call.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        assertTrue(JniService.IsDebug());
        assertFalse(JniService.CheckPermission("android.permission.CAMERA"));
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        assertTrue(JniService.CheckPermission("android.permission.CAMERA"));
    }

    @Test
    public void isPadFromLargeScreensUp() {
        startActivity();
        assertFalse(JniService.IsPad());
        // A second activity is built after changing the qualifier, and IsPad then answers true.
        RuntimeEnvironment.setQualifiers("+large");
        startActivity();
        assertTrue(JniService.IsPad());
    }

    @Test
    public void isIphoneXWhenTheScreenHasACutout() throws ReflectiveOperationException {
        AppActivity activity = startActivity();
        assertFalse(JniService.isIphoneX());
        ViewRootImpl root = activity.getWindow().getDecorView().getViewRootImpl();
        // This puts a cutout 80 pixels high across the top into the insets state of the activity's
        // view root.
        root.getInsetsController().getState().setDisplayCutout(
                new DisplayCutout(Insets.of(0, 80, 0, 0), null, new Rect(400, 0, 600, 80), null, null));
        // Clearing the cached mLastWindowInsets makes the view root build its insets again, so the
        // new cutout is seen.
        Field last = ViewRootImpl.class.getDeclaredField("mLastWindowInsets");
        last.setAccessible(true);
        last.set(root, null);
        assertTrue(JniService.isIphoneX());
    }
}
