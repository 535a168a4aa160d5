package sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main (UI) thread, after what is already queued there.
 */
public class MainThread {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void runOnUiThread(Runnable runnable) {
        mHandler.post(runnable);
    }

    public void runDelayed(Runnable runnable, long delayMillis) {
        mHandler.postDelayed(runnable, delayMillis);
    }
}
