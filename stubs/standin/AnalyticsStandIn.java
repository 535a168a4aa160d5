package standin;

import com.nf.ad.AdInfo;
import com.nf.util.NFBundle;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsTracker;
import sdk.SdkManager;
import utils.Log2;

/**
 * Plain stand-in for the analytics libraries (event logger, ad event sink, user properties, ad
 * info, game-progress and resource actions), written for this project. It sends nothing: it keeps
 * one line per call it got, with the bundle's values as they print, in order, and logs it.
 */
public class AnalyticsStandIn extends AnalyticsTracker implements SdkManager.EventLogger, SdkManager.EventSink,
        SdkManager.UserPropertyTracker, SdkManager.AdInfoListener {

    public final List<String> received = new ArrayList<>();

    private void keep(String line) {
        received.add(line);
        Log2.log("nf_analytics_lib", line);
    }

    @Override
    public void logEvent(String eventName, NFBundle bundle) {
        keep("logEvent " + eventName + " " + bundle);
    }

    @Override
    public void setUserProperty(String key, String value) {
        keep("setUserProperty " + key + " " + value);
    }

    @Override
    public void onEvent(String key, NFBundle bundle) {
        keep("onEvent " + key + " " + bundle);
    }

    @Override
    public void onAdInfo(AdInfo adInfo) {
        keep("onAdInfo " + adInfo.mType + " " + adInfo.mStatus + " " + adInfo.mRevenue);
    }

    @Override
    public void onProcessAction(String type, String a, String b, String c, float value) {
        keep("onProcessAction " + type + " " + a + " " + b + " " + c + " " + value);
    }

    @Override
    public void onResourceAction(AnalyticsEventType type, String a, float b, String c, String d) {
        keep("onResourceAction " + type.value + " " + a + " " + b + " " + c + " " + d);
    }
}
