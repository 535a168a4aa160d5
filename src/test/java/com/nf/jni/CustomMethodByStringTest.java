/*
 * Checks how JniService.customMethodByString answers. Some names get a fixed or computed reply
 * even with a delegate installed. Some are published on the bus and return whatever the subscriber
 * puts in the result. All other names go to the delegate, or to the bus when there is none. The
 * tests read BridgeTest's recorded events and answer through its answer field.
 */
package com.nf.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import standin.ConsentStandIn;

/** customMethodByString(name, payload) and the three-argument forms. */
public class CustomMethodByStringTest extends BridgeTest {

    @Test
    public void listedNamesAnswerWithoutTheDelegate() throws JSONException {
        // A delegate is installed first so that the answers below show these names bypass it. Only
        // Other reaches it, giving Other:p.
        delegate();
        answer = "yes";
        assertEquals("https://example.com/privacy", JniService.customMethodByString("PrivacyPolicy", "privacy"));
        assertEquals("https://example.com/subscribe", JniService.customMethodByString("PrivacyPolicy", "subscribe"));
        // Any PrivacyPolicy kind other than privacy or subscribe answers the empty string.
        assertEquals("", JniService.customMethodByString("PrivacyPolicy", "terms"));
        assertEquals("1.0", JniService.customMethodByString("GetAppVersion", ""));
        File share = new File(JniService.customMethodByString("GetShareFilePath", ""));
        assertTrue(share.isDirectory());
        // The answer is the share folder under the app's files directory, and that folder exists
        // once the call returns.
        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "share"), share);
        assertEquals("0", JniService.customMethodByString("CMPPolicy", "consentStatus"));
        assertEquals("false", JniService.customMethodByString("CheckPermission", "{\"permission\":\"android.permission.CAMERA\"}"));
        // ExitGame and CheckRomHadAutoStart take the recorder's answer. The events show that
        // CheckRomHadAutoStart travels on LocalNotificationByObj under its own name, with the
        // payload as its argument.
        assertEquals("yes", JniService.customMethodByString("ExitGame", "now"));
        assertEquals("yes", JniService.customMethodByString("CheckRomHadAutoStart", "p"));
        assertEquals(Arrays.asList("ExitGame/now[]", "LocalNotificationByObj/CheckRomHadAutoStart[p]"), events);
        assertEquals("Other:p", JniService.customMethodByString("Other", "p"));
    }

    @Test
    public void cmpConsentStatusIsObtainedOnlyWithConsent() throws JSONException {
        // startSdk registers the app's consent module, so consentStatus now follows cmp.consent.
        startSdk();
        ConsentStandIn cmp = module("nf_google_cmp_lib");
        assertEquals("0", JniService.customMethodByString("CMPPolicy", "consentStatus"));
        cmp.consent = true;
        assertEquals("Obtained", JniService.customMethodByString("CMPPolicy", "consentStatus"));
        // Only the consentStatus kind reports consent. Any other kind still answers "0".
        assertEquals("0", JniService.customMethodByString("CMPPolicy", "status"));
    }

    @Test
    public void checkPermissionReadsTheGrantAndNeedsJson() throws JSONException {
        String camera = "{\"permission\":\"android.permission.CAMERA\"}";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        assertEquals("true", JniService.customMethodByString("CheckPermission", camera));
        // A payload that is not JSON propagates a JSONException instead of answering false.
        assertThrows(JSONException.class, () -> JniService.customMethodByString("CheckPermission", "CAMERA"));
    }

    @Test
    public void deviceLevelFollowsTotalMemory() throws JSONException {
        startActivity();
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        long gb = 1L << 30;
        // Each pair is a total memory size and the expected level, probing both sides of each
        // boundary. With gb = 1 << 30, anything below 3 gb gives 0, 3 gb up to just under 6 gb
        // gives 1, and 6 gb gives 2.
        for (long[] c : new long[][]{{3 * gb - 1, 0}, {3 * gb, 1}, {6 * gb - 1, 1}, {6 * gb, 2}}) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            info.totalMem = c[0];
            shadowOf(am).setMemoryInfo(info);
            assertEquals(String.valueOf(c[1]), JniService.customMethodByString("GetDeviceLevel", ""));
        }
    }

    @Test
    public void otherNamesAndThreeArgumentFormsUseTheDelegateElseTheBus() throws JSONException {
        // With no delegate and no answer set, the bus leaves the result as the empty string.
        assertEquals("", JniService.customMethodByString("ExitGame", ""));
        assertEquals("", JniService.customMethodByString("Other", "p"));
        answer = "bus";
        // In the three-argument form, the second argument becomes the event name and the third its
        // argument, recorded as ExitGame/q[r].
        assertEquals("bus", JniService.customMethodByString("ExitGame", "q", "r"));
        JniService.customMethod("Ohayoo", "a", "b");
        assertEquals(Arrays.asList("ExitGame/[]", "ExitGame/q[r]", "Ohayoo/a[b]"), events);

        events.clear();
        delegate();
        // Once a delegate is set, the three-argument forms go only to it. The empty events list
        // confirms nothing is published.
        assertEquals("ExitGame:qr", JniService.customMethodByString("ExitGame", "q", "r"));
        JniService.customMethod("Ohayoo", "a", "b");
        assertEquals(List.of("delegate Ohayoo a b"), calls);
        assertTrue(events.isEmpty());
    }
}
