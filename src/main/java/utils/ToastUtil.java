/*
 * Posts a short toast to the activity's UI thread; with a null activity nothing is shown.
 */
package utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * Short toasts, shown on the UI thread.
 */
public class ToastUtil {

    public static void show(Activity activity, String text) {
        if (activity != null) {
            activity.runOnUiThread(() -> Toast.makeText(activity, text, Toast.LENGTH_SHORT).show());
        }
    }
}
