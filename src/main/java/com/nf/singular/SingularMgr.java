/*
 * Wraps the Singular SDK as a module: a lazily created singleton registers itself with the module
 * manager and subscribes to CMP consent notifications, which stop or resume Singular tracking.
 * initSdk reads the key and secret from config and builds a SingularConfig. When a deep link
 * callback is given, it also wires attribution logging, a link handler and the UserAB marking. It
 * then calls Singular.init and reconciles consent. "AdRevenue" events from onEvent become Singular
 * ad revenue through a pooled builder, and trackEvent forwards plain event names.
 */
package com.nf.singular;

import android.annotation.SuppressLint;
import android.app.Activity;

import callbacks.DeeplinkCallback;

import com.nf.ad.data.AdRevenueData;
import com.nf.base.CmpModule;
import com.nf.event.NFEvent;
import com.nf.notification.NFNotification;
import com.singular.sdk.Singular;
import com.singular.sdk.SingularConfig;
import com.singular.sdk.SingularLinkHandler;
import com.singular.sdk.SingularLinkParams;

import events.AdEvent;
import sdk.SdkManager;
import deeplink.DeeplinkData;
import revenue.AdRevenueBuilder;

import java.util.Map;
import java.util.Objects;

import utils.AppInfo;
import utils.Log2;
import utils.PrefsUtil;
import utils.StringUtil;

import modules.BaseModule;
import analytics.DataTowerModule;

public class SingularMgr extends BaseModule {
    @SuppressLint("StaticFieldLeak")
    private static SingularMgr instance;
    /**
     * Null when started through start(), which turns off the attribution, UserAB and link-handler
     * block in initSdk.
     */
    private DeeplinkCallback deeplinkCallback;

    public SingularMgr() {
        LogVersionName("nf_singular_lib", "com.nf.singular.BuildConfig");
        // Subscribing in the constructor means consent events are handled as soon as the instance
        // exists, even before initSdk has called Singular.init.
        NFNotification.Subscribe("CommonCMP", this::onCommonCMP);
    }

    protected static SingularMgr getInstance() {
        if (instance == null) {
            instance = new SingularMgr();
            // Registration runs only on first creation, so the module manager holds this single
            // instance.
            SdkManager.getModuleManager().register("nf_singular_lib", instance);
        }
        return instance;
    }

    // Applies the consent state of the CMP module to Singular tracking
    private void onCommonCMP(NFEvent nfEvent) {
        // A null event is ignored and the tracking state is left as it was.
        if (nfEvent != null) {
            CmpModule cmpModule = (CmpModule) SdkManager.getModuleManager().getModule("nf_google_cmp_lib");
            // A missing CMP module counts the same as no consent, so tracking is stopped.
            if (cmpModule != null && cmpModule.hasConsent()) {
                // Tracking is resumed before opting in, so an opt-in after an earlier denial is
                // not left in the stopped state.
                if (Singular.isAllTrackingStopped()) Singular.resumeAllTracking();
                Singular.trackingOptIn();
            } else {
                if (!Singular.isAllTrackingStopped()) Singular.stopAllTracking();
            }
        }
    }

    @Override
    public void onEvent(AdEvent event) {
        // Precondition: every event typed "AdRevenue" must be an AdRevenueData, or the cast throws
        // ClassCastException.
        if (event != null && Objects.equals(event.eventType, "AdRevenue")) {
            reportAdRevenue((AdRevenueData) event);
        }
    }

    protected void initSdk(Activity activity, DeeplinkCallback callback) {
        // The activity and callback are stored before the key check, so they are kept even when
        // init is skipped.
        this.mActivity = activity;
        this.deeplinkCallback = callback;
        final String sdkKey = SdkManager.getConfig().getString("lib_singular_key");
        final String sdkSecret = SdkManager.getConfig().getString("lib_singular_secret");
        // With an empty key or secret, Singular.init is never called and the consent
        // reconciliation at the end is skipped too.
        if (StringUtil.isEmpty(sdkKey) || StringUtil.isEmpty(sdkSecret)) {
            Log2.warn("nf_singular_lib", "sdk_key or sdk_secret is null");
            return;
        }

        final SingularConfig sdkConfig = new SingularConfig(sdkKey, sdkSecret);
        sdkConfig.withGlobalProperty("app_version", AppInfo.getAppVersion(), true);

        if (deeplinkCallback != null) {
            // Attribution results are only logged.
            sdkConfig.withSingularDeviceAttribution(SingularMgr::logAttribution);

            // On a run with no stored mark the user becomes "A". "A" is saved to prefs even when
            // the tracker is null. A resolved link later overwrites it with "B", but only when the
            // tracker is non-null. Example: fresh install, no link gives "A"; a link resolving on
            // the next launch gives "B".
            String mark = PrefsUtil.getString("UserAB");
            if (StringUtil.isEmpty(mark)) {
                if (SdkManager.getUserPropertyTracker() != null) {
                    SdkManager.getUserPropertyTracker().setUserProperty("UserAB", "A");
                    DataTowerModule dataTower = (DataTowerModule) SdkManager.getModuleManager().getModule("nf_datatower_lib");
                    if (dataTower != null) {
                        dataTower.setUserProperty("UserAB", "A");
                    }
                }

                PrefsUtil.putString("UserAB", "A");
            }

            sdkConfig.withSingularLink(mActivity.getIntent(), new SingularLinkHandler() {
                @Override
                public void onResolved(SingularLinkParams singularLinkParams) {
                    DeeplinkData deeplinkData = new DeeplinkData();
                    deeplinkData.deeplink = singularLinkParams.getDeeplink();
                    deeplinkData.passthrough = singularLinkParams.getPassthrough();
                    deeplinkData.deferred = singularLinkParams.isDeferred();
                    // The app callback runs before the log line and the switch to "B".
                    deeplinkCallback.onDeeplink(deeplinkData);
                    Log2.log("nf_singular_lib", "onResolved: ", Log2.toJson(deeplinkData));

                    if (SdkManager.getUserPropertyTracker() != null) {
                        SdkManager.getUserPropertyTracker().setUserProperty("UserAB", "B");
                        DataTowerModule dataTower = (DataTowerModule) SdkManager.getModuleManager().getModule("nf_datatower_lib");
                        if (dataTower != null) {
                            dataTower.setUserProperty("UserAB", "B");
                        }
                        PrefsUtil.putString("UserAB", "B");
                    }
                }
            }, 10L);
        }
        // OAID collection is enabled only when the config value is exactly 1.
        if (SdkManager.getConfig().getInt("lib_singular_OAID") == 1) {
            sdkConfig.withOAIDCollection();
        }
        Singular.init(mActivity, sdkConfig);
        // Runs after init, so a stop made earlier, for example by a denied CMP event, is undone
        // here only when the CMP module reports consent.
        CmpModule cmpModule = (CmpModule) SdkManager.getModuleManager().getModule("nf_google_cmp_lib");
        if (Singular.isAllTrackingStopped() && cmpModule != null && cmpModule.hasConsent()) Singular.resumeAllTracking();
    }

    public void reportAdRevenue(AdRevenueData adRevenue) {
        // The builder comes from a pool and goes back through Recycle at the end, so it must not
        // be used after that call.
        AdRevenueBuilder builder = AdRevenueBuilder.obtain();

        // Platform, currency and revenue are always set, and so is the network name. The other
        // fields are set only when non-empty.
        builder.setRevenue(adRevenue.adPlatform, adRevenue.currency, adRevenue.revenue);

        if (!StringUtil.isEmpty(adRevenue.adUnitId)) {
            builder.setAdUnitId(adRevenue.adUnitId);
        }

        if (!StringUtil.isEmpty(adRevenue.adGroupId)) {
            builder.setAdGroupId(adRevenue.adGroupId);
        }

        builder.setNetworkName(adRevenue.networkName);

        if (!StringUtil.isEmpty(adRevenue.adType)) {
            builder.setAdType(adRevenue.adType);
        }

        if (!StringUtil.isEmpty(adRevenue.impressionId)) {
            builder.setImpressionId(adRevenue.impressionId);
        }

        if (!StringUtil.isEmpty(adRevenue.adPlacementName)) {
            builder.setPlacementName(adRevenue.adPlacementName);
        }

        // Debug logging builds a separate object just for its text; the object sent is built on
        // the next line.
        if (Log2.isDebug()) Log2.log("nf_singular_lib", builder.build().toString());
        Singular.adRevenue(builder.build());
        builder.Recycle();
    }

    public static void start(Activity activity) {
        // Passing a null callback leaves deep links, attribution logging and UserAB marking
        // disabled.
        getInstance().initSdk(activity, null);
    }

    private static void logAttribution(Map attribution) {
        Log2.log("nf_singular_lib", "Attribution=", Log2.mapToString(attribution));
    }

    @Override
    public void trackEvent(String eventName) {
        // The name is forwarded with no parameters, and nothing checks whether init ran.
        Singular.event(eventName);
    }
}
