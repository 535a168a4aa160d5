/*
 * A static hub. Parts that need no context are created when the class loads. The context, the app
 * object and the config need the Application and stay null until init runs. Optional capabilities
 * are not stored anywhere: each getter searches the module registry by interface on every call. A
 * module that implements one of these interfaces is therefore visible as soon as it is registered
 * and disappears when it is unregistered.
 */
package sdk;

import android.app.Application;
import android.content.Context;

import com.nf.ad.AdInfo;
import com.nf.ad.base.AdSimpleBase;
import com.nf.util.NFBundle;

import analytics.AnalyticsTracker;

/**
 * Entry point of the SDK: BaseApplication sets it up with the application, and every part reaches
 * the config, settings, module registry, app object, ad manager and main thread through it.
 */
public class SdkManager {

    private static final ModuleManager sModules = new ModuleManager();
    private static final AdSimpleBase sAdManager = new AdSimpleBase();
    private static final NFSettings sSettings = new NFSettings();
    private static final LevelTracker sLevelTracker = new LevelTracker();
    private static final MainThread sMainThread = new MainThread();
    /**
     * Null until init. PrefsUtil, AppInfo and ResUtil call methods on it directly, so they need
     * init to have run first.
     */
    private static Context sContext;
    private static SdkApp sApp;
    private static NFConfig sConfig;

    /** Sinks a library module may provide; each accessor returns null without one. */
    public interface EventLogger {
        void logEvent(String eventName, NFBundle bundle);

        void setUserProperty(String key, String value);
    }

    public interface EventSink {
        void onEvent(String key, NFBundle bundle);
    }

    public interface UserPropertyTracker {
        void setUserProperty(String key, String value);
    }

    public interface AdInfoListener {
        void onAdInfo(AdInfo adInfo);
    }

    public static void init(Application application) {
        // Each call builds a new SdkApp that registers its own lifecycle callbacks, so calling
        // init twice leaves two of them listening.
        sContext = application;
        sApp = new SdkApp(application);
        sConfig = new NFConfig(application);
    }

    public static Context getContext() {
        return sContext;
    }

    public static SdkApp getApp() {
        return sApp;
    }

    public static NFConfig getConfig() {
        return sConfig;
    }

    public static NFSettings getSettings() {
        return sSettings;
    }

    public static ModuleManager getModuleManager() {
        return sModules;
    }

    public static AdSimpleBase getAdManager() {
        return sAdManager;
    }

    public static LevelTracker getLevelTracker() {
        return sLevelTracker;
    }

    public static MainThread getMainThread() {
        return sMainThread;
    }

    public static EventLogger getEventLogger() {
        // Returns the first registered module that implements the interface, or null, so callers
        // must check the result.
        return sModules.find(EventLogger.class);
    }

    public static EventSink getEventSink() {
        return sModules.find(EventSink.class);
    }

    public static UserPropertyTracker getUserPropertyTracker() {
        return sModules.find(UserPropertyTracker.class);
    }

    public static AdInfoListener getAdListener() {
        return sModules.find(AdInfoListener.class);
    }

    public static AnalyticsTracker getAnalyticsTracker() {
        return sModules.find(AnalyticsTracker.class);
    }
}
