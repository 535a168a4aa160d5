/*
 * Reports whether the current window has a display cutout.
 */
package utils;

import android.app.Activity;
import android.view.WindowInsets;

/**
 * Tells whether the screen has a display cutout (a notch).
 */
public class NotchChecker {

    public static boolean hasNotch(Activity activity) {
        // Root insets are null until the decor view is attached, which gives false.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
