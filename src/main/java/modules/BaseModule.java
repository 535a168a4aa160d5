/*
 * Base class of the SDK's modules. It holds the current activity and provides no-op hooks that
 * subclasses override.
 */
package modules;

import android.app.Activity;

import com.nf.ad.data.AdRevenueData;

import events.AdEvent;
import utils.Log2;

/**
 * Base of the SDK's modules, which the module registry keeps by name.
 */
public abstract class BaseModule {

    protected Activity mActivity;

    /** Logs the module's name with the VERSION_NAME of the given BuildConfig class, if it has one. */
    protected void LogVersionName(String name, String buildConfigClass) {
        String version;
        try {
            // VERSION_NAME is read as a static field, hence get(null). A missing class or field,
            // or no access to it, logs "unknown".
            version = String.valueOf(Class.forName(buildConfigClass).getField("VERSION_NAME").get(null));
        } catch (ReflectiveOperationException e) {
            version = "unknown";
        }
        Log2.log(name, "version: ", version);
    }

    /** Ad revenue reaches the module as an event. */
    public void report(AdRevenueData data) {
        // Modules that override onEvent receive revenue here too; the default onEvent ignores it.
        onEvent(data);
    }

    public void onEvent(AdEvent event) {
    }

    public void trackEvent(String eventName) {
    }
}
