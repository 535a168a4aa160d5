/*
 * Each call makes a new Handler on the main Looper, so code on any thread can queue work for the
 * UI thread.
 */
package sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main (UI) thread, after what is already queued there.
 */
public class MainThread {

    public void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void runDelayed(Runnable runnable, long delayMillis) {
        // The delay is counted from when the post is made.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
