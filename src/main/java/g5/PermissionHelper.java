/*
 * Forwards the results of a permission request on the NFNotification channel "Permission", one
 * push per permission.
 */
package g5;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.nf.notification.NFNotification;

/**
 * Hands permission results on over NFNotification ("Permission", "Result"): the request code, the
 * permission and whether it was granted, one push per permission.
 */
public class PermissionHelper {

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Bounded by both arrays, so the empty arrays of a cancelled request push nothing and a
        // length mismatch never overruns.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            NFNotification.PushData("Permission", "Result", requestCode, permissions[i],
                    grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
