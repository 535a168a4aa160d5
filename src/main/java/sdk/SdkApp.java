/*
 * Registers itself for activity lifecycle callbacks when constructed. It tracks the most recently
 * created or resumed activity, and clears it when that activity is destroyed. That activity hosts
 * the view lookups and intents in the other methods. The splash flag is plain state set by callers
 * and reset by hideSplash. Every destroyed activity is also passed on to the ad manager.
 */
package sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.nf.notification.NFNotification;
import com.nf.webview.WebviewActivity;

import java.io.File;

/**
 * The app object: the application, the activity in front, the splash and the web view screen.
 */
public class SdkApp implements Application.ActivityLifecycleCallbacks {

    private final Application mApplication;
    /**
     * Null until the first activity is created, and null again after the tracked activity is
     * destroyed. Every use must check for null.
     */
    private Activity mActivity;
    private boolean mSplashStatus;

    SdkApp(Application application) {
        mApplication = application;
        // Callbacks cover only activities created after this constructor runs, so an activity
        // already open at that point is not tracked until it resumes.
        application.registerActivityLifecycleCallbacks(this);
    }

    public Activity GetActivity() {
        return mActivity;
    }

    public void setSplashStatus(boolean show) {
        mSplashStatus = show;
    }

    public boolean getSplashStatus() {
        return mSplashStatus;
    }

    /** Hides the splash ad's container, if the splash ad added one. */
    public void hideSplash() {
        mSplashStatus = false;
        if (mActivity != null) {
            // The view lookup runs on the calling thread; only the visibility change is posted to
            // the UI thread.
            View splash = mActivity.findViewById(com.nf.tradplus.R.id.splash_container);
            if (splash != null) {
                SdkManager.getMainThread().runOnUiThread(() -> splash.setVisibility(View.GONE));
            }
        }
    }

    /** Opens the url in the web view screen; closing it comes back through dismiss. */
    public void openUrl(String url, String tag) {
        Intent intent = new Intent(mApplication, WebviewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("closeMode", 1);
        if (mActivity != null) {
            mActivity.startActivity(intent);
        } else {
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
            // not an activity, such as the application.
            mApplication.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Tells whoever listens on "WebView" that the web view screen was closed. */
    public void dismiss(boolean result) {
        NFNotification.PushData("WebView", "Dismiss", result);
    }

    public String getShareFilePath() {
        File dir = new File(mApplication.getFilesDir(), "share");
        // mkdirs does nothing when the folder already exists, so repeated calls return the same
        // path.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public boolean checkPermission(String permission) {
        return mApplication.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resume also updates the tracked activity, so going back to an earlier activity makes it
        // current again.
        mActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Every destroyed activity is forwarded, not only the tracked one, and this happens before
        // the reference is cleared.
        SdkManager.getAdManager().onActivityDestroyed(activity);
        // Compares by identity, so destroying a background activity leaves the front one tracked.
        if (mActivity == activity) {
            mActivity = null;
        }
    }
}
