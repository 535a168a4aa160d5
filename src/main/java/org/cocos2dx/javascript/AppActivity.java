/*
 * Launcher activity. In InitSdk it registers a module under each library name the SDK looks up and
 * then starts TradPlusAdBridge and SingularMgr.
 */
package org.cocos2dx.javascript;

import com.nf.singular.SingularMgr;
import com.nf.tradplus.TradPlusAdBridge;

import org.cocos2dx.javascript.base.BaseAppActivity;

import sdk.ModuleManager;
import sdk.SdkManager;
import standin.AnalyticsStandIn;
import standin.BillingStandIn;
import standin.ConsentStandIn;
import standin.DataTowerStandIn;

/**
 * The launcher activity. The game script calls com.nf.jni.JniService.InitSdk when it is ready,
 * which registers the stand-ins of the consent, DataTower, billing and analytics libraries and
 * starts the ad library and Singular here.
 */
public class AppActivity extends BaseAppActivity {

    @Override
    public void InitSdk() {
        ModuleManager modules = SdkManager.getModuleManager();
        modules.register("nf_google_cmp_lib", new ConsentStandIn());
        modules.register("nf_datatower_lib", new DataTowerStandIn());
        modules.register("nf_pay_lib", new BillingStandIn());
        modules.register("nf_analytics_lib", new AnalyticsStandIn());
        // The modules are registered first, so they can already be found by name when these two
        // start.
        TradPlusAdBridge.initWithDefaults(this);
        SingularMgr.start(this);
    }
}
