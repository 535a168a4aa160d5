/*
 * Static bridge between the game script and Android. It dispatches named custom calls, answers
 * string queries such as device id, channel and language, and reports the active network type. It
 * also forwards purchase, subscription, ad and splash requests to SdkManager modules. Init stores
 * the activity statically and registers the singleton as the SdkDelegate. SDK messages arriving
 * through UnitySendMessage are relayed to the script by JavaToJsService.
 */
package org.cocos2dx.javascript.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.nf.ad.base.AdSimpleBase;
import com.nf.jni.SdkDelegate;
import com.nf.notification.NFNotification;
import com.wogame.service.JavaToJsService;

import c5.DeviceUtil;
import sdk.SdkManager;
import pay.PayManager;
import utils.AppInfo;
import utils.ResUtil;

import org.cocos2dx.javascript.base.BaseAppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

public class JniService extends SdkDelegate {

    /**
     * Created lazily by getInstance; Init passes this field, not this, to setDelegate.
     */
    private static JniService instance;
    private static BaseAppActivity mActivity = null;
    /**
     * Cached on the first GetNetwork call and reused afterwards.
     */
    private static ConnectivityManager connectivityManager;

    /**
     * Does nothing before Init; only "ExitGame" is handled, by finishing the activity, and any
     * other name is ignored.
     */
    public static void CustomMethodHan(String luaMethodName, String payLoad) {
        if (mActivity == null) {
            return;
        }
        switch (luaMethodName) {
            case "ExitGame":
                if (null != mActivity)
                    mActivity.finish();
                break;
        }
    }

    public static String GetChannel() {
        if (mActivity == null) return "";
        return AppInfo.getChannel();
    }

    public static String GetNetwork() {
        // Needs Init to have run first, because the lookup goes through mActivity.
        if (connectivityManager == null) {
            Cocos2dxActivity.getContext();
            connectivityManager =(ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With a connected Wi-Fi network this returns getTypeName's "WIFI"; with no active or no
        // connected network it returns "none".
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            return activeNetworkInfo.getTypeName();
        } else {
            return "none";
        }
    }

    public static JniService getInstance() {
        if (instance == null) {
            instance = new JniService();
        }
        return instance;
    }

    public void Init(BaseAppActivity activity) {
        mActivity = activity;
        // Register the singleton, matching how BaseAppActivity calls getInstance().Init(this).
        setDelegate(instance, activity);
        mActivity = activity;
    }

    @Override
    public void InitSdk(int screenOri) {
        if (null != mActivity) mActivity.InitSdk();
    }

    @Override
    public void customMethod(String name, String param) {
        CustomMethodHan(name, param);
    }

    @Override
    public void UnitySendMessage(String objectName, String methodName, String message) {
        JavaToJsService.getInstance().sendToScript(objectName, methodName, message);
    }

    /**
     * The index goes straight to purchase; when no pay manager is configured the call silently
     * does nothing.
     */
    public static void JniPay(int index) {
        PayManager payManager = SdkManager.getModuleManager().getPayManager();
        if (payManager != null)
            payManager.purchase(index);
    }

    public static void JniCheckSubs() {
        PayManager payManager = SdkManager.getModuleManager().getPayManager();
        if (payManager != null)
            payManager.checkSubscriptions();
    }

    public static String customMethodGetString(String methodName, String payload){
        if(mActivity == null){
            return "";
        }
        // Unknown method names fall through to the empty-string return below.
        switch (methodName){
            case "getMyDeviceId":{
                return DeviceUtil.getInstance().getDeviceId(mActivity);
            }
            case "GetChannel": {
                return AppInfo.getChannel();
            }
            case "GetLanguage":{
                String s = ResUtil.getLanguage();
                Log.d("jswrapper",s);
                return s;
            }
        }
        return "";
    }



    public static void MoreGame() {
        // The notification is posted even before Init; if mActivity is still null, the resulting
        // exception is caught and printed.
        NFNotification.PushData("HPMutual", "MoreGame");
        try {
            mActivity.SetIsAdClose(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void closeAd(int type) {
        // Ad calls look up the adapter registered under "nf_ad_lib" and skip the work when it is
        // absent.
        AdSimpleBase adapter = SdkManager.getModuleManager().getAdapter("nf_ad_lib");
        if (adapter != null)
            adapter.closeAd(type);
    }

    public static void showAd(int type, String luaCallback) {
        AdSimpleBase adapter = SdkManager.getModuleManager().getAdapter("nf_ad_lib");
        if (adapter != null) {
            Log.i("nf_admob_lib", "showAd: :::" + type + ">>>> ::"+luaCallback);
            // The callback name is passed through unchanged to the adapter.
            adapter.showAd(type, luaCallback);
        }
    }

    public static void hideSplash(){
        // Unlike the ad and pay calls, there is no null check on the app returned here.
        SdkManager.getApp().hideSplash();
    }

    public static boolean checkAD(int type, String luaCallback) {
        Log.i("CommonLib", "onCallBack: >>>" + luaCallback);
        AdSimpleBase adapter = SdkManager.getModuleManager().getAdapter("nf_ad_lib");
        // Returns the adapter's checkAd result, or false when no adapter is registered.
        if (adapter != null)
            return adapter.checkAd(type, luaCallback);
        return false;
    }


}
