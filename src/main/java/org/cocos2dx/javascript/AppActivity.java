package org.cocos2dx.javascript;

import com.nf.singular.SingularMgr;
import com.nf.tradplus.TradPlusAdBridge;

import org.cocos2dx.javascript.base.BaseAppActivity;

/**
 * The launcher activity. The game script calls com.nf.jni.JniService.InitSdk when it is ready,
 * which starts the ad library and Singular here.
 */
public class AppActivity extends BaseAppActivity {

    @Override
    public void InitSdk() {
        TradPlusAdBridge.initWithDefaults(this);
        SingularMgr.start(this);
    }
}
