/*
 * Static entry points that native game code calls across JNI, routing each request to an SDK
 * subsystem from SdkManager (ads, payments, settings, config, named modules), to listeners on
 * named NFNotification channels, or to a registered SdkDelegate. Several methods check
 * SdkDelegate.getDelegate() for null and either hand the call to it or add it to the normal
 * routing. customMethod and the one-argument customMethodByString dispatch on an action name. The
 * analytics methods parse a JSON string into a pooled NFBundle, fan the event out to several
 * channels, then recycle the bundle. The process-wide state is the delegate held by SdkDelegate
 * and the InitGameFished flag.
 */
package com.nf.jni;

import android.text.TextUtils;

import com.nf.base.CmpModule;
import com.nf.notification.NFNotification;
import com.nf.util.NFBundle;

import java.util.Iterator;

import utils.AppInfo;
import utils.DeviceLevelChecker;
import utils.Log2;
import utils.StringUtil;
import utils.NotchChecker;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsTracker;
import analytics.AnalyticsTracker.AnalyticsEventType;
import analytics.DataTowerModule;

import pay.PayManager;

import sdk.SdkManager;

/**
 * 全局的类，可以管理来自C#的调用
 */
public class JniService {

    /**
     * Set to true by InitGame and never reset in this class.
     */
    public static boolean InitGameFished;

    /**
     * 初始化
     * @param screenOri 参数
     */
    public static void InitSdk(int screenOri) {
        Log2.debug("nf_common_lib", "InitSdk");
        // Without a registered delegate InitSdk only logs; the orientation value goes nowhere
        // else.
        if(SdkDelegate.getDelegate() !=null){
            SdkDelegate.getDelegate().InitSdk(screenOri);
        }
    }

    /** 预留函数 */
    public static void InitGame() {
        InitGameFished = true;
        Log2.debug("nf_common_lib", "InitGame");
    }

    public static boolean IsDebug() {
        return Log2.isDebug();
    }

    public static boolean IsPad() {
        // Both device checks read the activity held by SdkManager.getApp(), so they need the app
        // to be set up first.
        return AppInfo.isPad(SdkManager.getApp().GetActivity());
    }

    public static boolean isIphoneX() {
        return NotchChecker.hasNotch(SdkManager.getApp().GetActivity());
    }

    /**
     * The plain ad calls go straight to the ad manager, even when a delegate with
     * IsShowAdCustomize set is registered.
     */
    public static boolean checkAd(int type, String position) {
        return SdkManager.getAdManager().checkAd(type, position);
    }

    public static void onLoadAd(int type, String position) {
        SdkManager.getAdManager().onLoadAd(type, position);
    }

    public static void ShowConfigAd(String pos) {
        SdkManager.getAdManager().ShowConfigAd(pos);
    }

    public static boolean CheckConfigAd(String pos) {
        return SdkManager.getAdManager().CheckConfigAd(pos);
    }

    public static void CloseConfigAd(String pos) {
        SdkManager.getAdManager().CloseConfigAd(pos);
    }

    /** 这个参数没用，保留 */
    public static void OnLoadConfigAd(String i) {
    }

    /**
     * A delegate takes over showing only when IsShowAdCustomize is true. That flag defaults to
     * false, so registering a delegate alone does not divert ads from the ad manager.
     */
    public static void showAd(int type, String position, int offsetX, int offsetY) {
        if(SdkDelegate.getDelegate() !=null && SdkDelegate.getDelegate().IsShowAdCustomize){
            SdkDelegate.getDelegate().showAD(type, position, offsetX, offsetY);
        }else{
            SdkManager.getAdManager().showAd(type, position, offsetX, offsetY);
        }

    }

    public static void showAd(int type, String position) {
        if(SdkDelegate.getDelegate() !=null && SdkDelegate.getDelegate().IsShowAdCustomize){
            SdkDelegate.getDelegate().showAD(type, position);
        }else{
            SdkManager.getAdManager().showAd(type, position);
        }
    }

    /**
     * closeAd always uses the ad manager; the delegate's closeAD is not called from here.
     */
    public static void closeAd(int type) {
        SdkManager.getAdManager().closeAd(type);
    }

    /**
     * With pay mode 1 the type picks the purchase: 1 is primary and 2 is secondary, and any other
     * type starts no purchase. In every other mode purchase(index) runs and the type is ignored.
     * For example, mode 1 with type 3 buys nothing but still notifies the delegate.
     */
    public static void toPay(int index, int type) {
        PayManager payManager = SdkManager.getModuleManager().getPayManager();
        if (payManager != null) {
            if(payManager.mode == 1){
                if (type == 1) {
                    payManager.purchasePrimary(index);
                } else if(type == 2){
                    payManager.purchaseSecondary(index);
                }
            } else {
                payManager.purchase(index);
            }
        }

        // The delegate is told about every pay request, whether or not a pay manager exists or a
        // purchase was started.
        if(SdkDelegate.getDelegate() !=null){
            SdkDelegate.getDelegate().toPay(index, type);
        }
    }

    /**
     * 获取App渠道
     *
     * @return String 渠道名
     */
    public static String getChannel() {
        return AppInfo.getChannel();
    }

    /**
     * 获取App版本号
     *
     * @return String App版本号
     */
    public static String getAppVersion() {
        return AppInfo.getAppVersion();
    }

    /**
     * C#调用jni, 可以在这里根据事件抛出，本地方法的调用
     *
     * @param name 事件名
     * @param param 内容
     */
    public static void customMethod(String name, String param) {
        // A JSONException from any case is caught below. It ends the switch and also skips the
        // delegate forwarding after it, so a malformed JSON param reaches no handler.
        try {
            switch (name) {
                case "ShowSplashStatus": {
                    // Boolean.parseBoolean gives true only for "true" (any case). Any other text,
                    // including an empty one, sets false.
                    SdkManager.getApp().setSplashStatus(Boolean.parseBoolean(param));
                    break;
                }
                case "checkSubs": {
                    PayManager payManager = SdkManager.getModuleManager().getPayManager();
                    if (payManager != null) {
                        payManager.checkSubscriptions();
                    }
                    break;
                }
                case "AdBlocking": {
                    //广告是否屏蔽
                    if (param.length() > 0) {
                        // An empty param leaves the ad-blocking setting unchanged instead of
                        // turning it off.
                        SdkManager.getSettings().setAdBlocking(Boolean.parseBoolean(param));
                    }
                    break;
                }
                // ExitGame and CopyTextToClipboard do nothing here, but they still reach the
                // delegate call after the switch.
                case "ExitGame": {
                    break;
                }
                case "ShowAutoDialog": {
                    // The param must be a JSON object. Invalid text throws and is caught, and
                    // nothing is pushed.
                    JSONObject json = new JSONObject(param);
                    NFNotification.PushData("LocalNotificationByObj","ShowAutoDialog",json);
                    break;
                }
                case "GotoAutoPermission": {
                    JSONObject json = new JSONObject(param);
                    NFNotification.PushData("LocalNotificationByObj","GotoAutoPermission",json);
                    break;
                }
                case "PrivacyPolicy": {
                    // Only "subscribe" and "privacy" map to config keys. Any other param leaves
                    // url null, and an empty configured URL is skipped, so no page opens in either
                    // case.
                    if(SdkManager.getConfig() !=null){
                        String url = null;
                        if(StringUtil.isEqual(param,"subscribe")){
                            url = SdkManager.getConfig().getString("lib_subscribe_url");
                        }else if(StringUtil.isEqual(param,"privacy")){
                            url = SdkManager.getConfig().getString("lib_privacy_policy");
                        }
                        if(!TextUtils.isEmpty(url)){
                            SdkManager.getApp().openUrl(url,param);
                        }
                    }

                    break;
                }
                case "CopyTextToClipboard": {
                    break;
                }
                case "CMPPolicy": {
                    // The module is found by its name and cast. Matching uses contains, so
                    // "request_reset" only requests consent. When the module is absent, the action
                    // is silently dropped.
                    CmpModule module = (CmpModule) SdkManager.getModuleManager().getModule("nf_google_cmp_lib");
                    if (module != null) {
                        if (param.contains("request")) {
                            module.requestConsent(SdkManager.getApp().GetActivity(), 1, null);
                        } else {
                            if (param.contains("reset")) {
                                module.resetConsent();
                            }
                        }
                    }
                    break;
                }
                case "MoreGame": {
                    NFNotification.PushData("HPMutual", "MoreGame", null);
                    break;
                }
                case "SubmitScore": {
                    // "score_long" is required: a missing key throws before the push. "type_int"
                    // and "callBackName" are read only when a delegate exists. Without one, the
                    // board id and callback stay empty strings.
                    JSONObject json = new JSONObject(param);
                    String boardId = "";
                    String callBackName = "";
                    if(SdkDelegate.getDelegate() !=null){
                        boardId = SdkDelegate.getDelegate().getLeaderBoardId(json.getInt("type_int"));
                        if(json.has("callBackName")){//需处理返回消息回调
                            callBackName = json.getString("callBackName");
                        }
                    }
                    NFNotification.PushData("GPGames_customMethod", "SubmitScore", boardId, json.getLong("score_long"), callBackName);
                    break;
                }
                case "LeaderboardScores": {
                    // Falls back to showing all leaderboards when the param is empty, has no
                    // "type_int", there is no delegate, or the delegate returns an empty id.
                    String leaderboardID = null;
                    if (!StringUtil.isEmpty(param)) {
                        JSONObject json = new JSONObject(param);
                        if(json.has("type_int")){
                            if(SdkDelegate.getDelegate() !=null){
                                leaderboardID = SdkDelegate.getDelegate().getLeaderBoardId(json.getInt("type_int"));
                            }
                        }
                    }
                    if(StringUtil.isEmpty(leaderboardID)){
                        NFNotification.PushData("GPGames_customMethod", "LeaderboardScores", "showAllLeaderboards");
                    } else {
                        NFNotification.PushData("GPGames_customMethod", "LeaderboardScores", "showLeaderboard", leaderboardID);
                    }
                    break;
                }
                case "LoadTopScores": {
                    // For the load and snapshot actions an empty param sends null as the JSON
                    // argument, so listeners must accept a missing payload.
                    JSONObject json = null;
                    if (!StringUtil.isEmpty(param)) {
                        json = new JSONObject(param);
                    }
                    NFNotification.PushData("GPGames_customMethod", "LeaderboardScores", "loadTopScores", json);
                    break;
                }
                case "GetLeaderboardPlayIcon": {
                    JSONObject json = null;
                    if (!StringUtil.isEmpty(param)) {
                        json = new JSONObject(param);
                    }
                    NFNotification.PushData("GPGames_customMethod", "LeaderboardScores", "getLeaderboardPlayIcon", json);
                    break;
                }
                case "LoadCurrentPlayerScore": {
                    JSONObject json = null;
                    if (!StringUtil.isEmpty(param)) {
                        json = new JSONObject(param);
                    }
                    NFNotification.PushData("GPGames_customMethod", "LeaderboardScores", "loadCurrentPlayerScore", json);
                    break;
                }
                case "LoadPlayerCenteredScores": {
                    JSONObject json = null;
                    if (!StringUtil.isEmpty(param)) {
                        json = new JSONObject(param);
                    }
                    NFNotification.PushData("GPGames_customMethod", "LeaderboardScores", "loadPlayerCenteredScores", json);
                    break;
                }
                case "ShowSavedGamesUI": {
                    NFNotification.PushData("GPGames_customMethod", "GPSavedGames", "ShowSavedGamesUI");
                    break;
                }
                case "WriteSnapshot": {
                    JSONObject json = null;
                    if (!StringUtil.isEmpty(param)) {
                        json = new JSONObject(param);
                    }
                    NFNotification.PushData("GPGames_customMethod", "GPSavedGames", "WriteSnapshot", json);
                    break;
                }
                case "ResolvedSnapshot": {
                    JSONObject json = null;
                    if (!StringUtil.isEmpty(param)) {
                        json = new JSONObject(param);
                    }
                    NFNotification.PushData("GPGames_customMethod", "GPSavedGames", "ResolvedSnapshot", json);
                    break;
                }
                case "LoadSnapshot": {
                    JSONObject json = null;
                    if (!StringUtil.isEmpty(param)) {
                        json = new JSONObject(param);
                    }
                    NFNotification.PushData("GPGames_customMethod", "GPSavedGames", "LoadSnapshot", json);
                    break;
                }
                case "GotoReview": {
                    NFNotification.PushData("GooglePlayCore_customMethod", "GotoReview", param);
                    break;
                }
                case "LogException": {
                    // Wraps the text in a new Exception so listeners get a Throwable whose message
                    // is param. LogExceptionStr below passes the raw string on the same channel.
                    NFNotification.PushData("Firebase_Data_Log", "LogException", new Exception(param));
                    break;
                }
                case "LogExceptionStr": {
                    NFNotification.PushData("Firebase_Data_Log", "LogExceptionStr", param);
                    break;
                }
                case "LogPerfStart": {
                    NFNotification.PushData("Firebase_Data_Log", "LogPerfStart", param);
                    break;
                }
                case "LogPerfStop": {
                    NFNotification.PushData("Firebase_Data_Log", "LogPerfStop", param);
                    break;
                }
                case "LogNormal": {
                    NFNotification.PushData("Firebase_Data_Log", "LogNormal", param);
                    break;
                }
                case "LocalNotification": {
                    // The LocalNotification name is sent to its listeners as the "ShareText"
                    // action.
                    NFNotification.PushData("LocalNotification", "ShareText", param);
                    break;
                }
                case "Personal": {
                    NFNotification.PushData("Ohayoo", "Personal", param);
                    break;
                }
                case "RealName": {
                    NFNotification.PushData("Ohayoo", "RealName", param);
                    break;
                }
            }
            // Runs after every case, including names the switch does not know, so unknown names
            // reach only the delegate.
            if(SdkDelegate.getDelegate() !=null){
                SdkDelegate.getDelegate().customMethod(name, param);
            }
        } catch (org.json.JSONException e) {
            Log2.logError("nf_common_lib", "customMethod error:" + e.getMessage());
        }
    }
    /**
     * Unlike customMethod, JSON errors here go to the caller. A matched case returns at once and
     * never consults the delegate. Unmatched names go to the delegate, or give "" when there is
     * none.
     */
    public static String customMethodByString(String name, String param) throws org.json.JSONException {
        switch (name) {
            case "ExitGame": {
                // The ExitGame request is pushed with its own name as the channel, and the
                // listener's result is returned as text.
                return NFNotification.PushGetObject(name, param).toString();
            }
            case "CMPPolicy": {
                // Returns "Obtained" only when the module exists, param is exactly "consentStatus"
                // and consent is held. Every other path returns "0".
                CmpModule module = (CmpModule) SdkManager.getModuleManager().getModule("nf_google_cmp_lib");
                if (module != null) {
                    if (StringUtil.isEqual(param, "consentStatus")) {
                        if (module.hasConsent()) {
                            return "Obtained";
                        }
                    }
                }
                return "0";
            }
            case "CheckPermission": {
                // Expects JSON such as {"permission":"..."}. A missing key throws to the caller.
                JSONObject obj = new JSONObject(param);
                String permission = obj.getString("permission");
                return CheckPermission(permission) ? "true" : "false";
            }
            case "CheckRomHadAutoStart": {
                return NFNotification.PushGetObject("LocalNotificationByObj", "CheckRomHadAutoStart", param).toString();
            }
            case "PrivacyPolicy": {
               // Starts as "" rather than null, so a missing config or an unknown param returns an
               // empty string.
               String url = "";
                if(SdkManager.getConfig() !=null){
                    if(StringUtil.isEqual(param,"subscribe")){
                        url = SdkManager.getConfig().getString("lib_subscribe_url");
                    }else if(StringUtil.isEqual(param,"privacy")){
                        url = SdkManager.getConfig().getString("lib_privacy_policy");
                    }
                }
                return url;
            }
            case "GetDeviceLevel": {
                // The level comes back as its decimal text. Values 0, 1 and 2 are also logged as
                // low, mid and high; any other value is returned without a log.
                int level = DeviceLevelChecker.getDeviceLevel(SdkManager.getApp().GetActivity());
                switch (level) {
                    case 0:
                        Log2.debug("nf_common_lib", "DeviceThemis DeviceThemis.DEVICE_LEVEL_LOW");
                        break;
                    case 1:
                        Log2.debug("nf_common_lib", "DeviceThemis DeviceThemis.DEVICE_LEVEL_MID");
                        break;
                    case 2:
                        Log2.debug("nf_common_lib", "DeviceThemis DeviceThemis.DEVICE_LEVEL_HIGH");
                        break;
                }
                return String.valueOf(level);
            }
            case "GetAppVersion": {
                return getAppVersion();
            }
            case "GetShareFilePath":{
                return SdkManager.getApp().getShareFilePath();
            }
        }
        if(SdkDelegate.getDelegate() !=null){
            return SdkDelegate.getDelegate().customMethodByString(name, param);
        }
        return "";
    }

    /**
     * In the two-argument forms a registered delegate handles the call alone. Only without one is
     * it broadcast, using the name as the channel.
     */
    public static String customMethodByString(String name, String param1,String param2) {
        if(SdkDelegate.getDelegate() !=null){
            return SdkDelegate.getDelegate().customMethodByString(name, param1,param2);
        }
        return NFNotification.PushGetString(name, param1,param2);
    }

    public static void customMethod(String name, String param1,String param2) {
        if(SdkDelegate.getDelegate() !=null){
            SdkDelegate.getDelegate().customMethod(name, param1,param2);
        }else{
            NFNotification.PushData(name,param1,param2);
        }
    }

    public static boolean CheckPermission(String permission) {
        return SdkManager.getApp().checkPermission(permission);
    }

    public static void OnProcessAction(String type, String a, String b, String c, float value) {
        // Both action trackers are optional. With no analytics tracker the event is dropped.
        AnalyticsTracker tracker = SdkManager.getAnalyticsTracker();
        if (tracker != null) {
            tracker.onProcessAction(type, a, b, c, value);
        }
    }

    public static void OnResourceAction(int type, String a, float b, String c, String d) {
        AnalyticsTracker tracker = SdkManager.getAnalyticsTracker();
        if (tracker != null) {
            // The int code is turned into an event type with AnalyticsEventType.fromValue before
            // tracking.
            tracker.onResourceAction(AnalyticsEventType.fromValue(type), a, b, c, d);
        }
    }

    /**
     * Only a delegate can deliver this message. Without one it is dropped.
     */
    public static void UnitySendMessage(String objectName, String methodName, String message) {
        if(SdkDelegate.getDelegate() !=null){
            SdkDelegate.getDelegate().UnitySendMessage(objectName, methodName,message);
        }
    }

    /**
     * Does nothing unless user properties are enabled in the settings. An empty jsonStr leaves
     * data null and the bundle empty. The type picks exactly one channel action and module call;
     * an unknown type only recycles the bundle.
     */
    public static void onUserProperty(String type, String jsonStr) throws org.json.JSONException {
        if (!SdkManager.getSettings().isUserPropertyEnabled()) return;
        DataTowerModule tracker = (DataTowerModule) SdkManager.getModuleManager().getModule("nf_datatower_lib");
        // Taken with NFBundle.obtain and handed back with recycle at the end of the method.
        NFBundle bundle = NFBundle.obtain();
        JSONObject data = null;
        if (!jsonStr.isEmpty()) {
            data = new JSONObject(jsonStr);
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {  //遍历json对象的关键字
                String key = keys.next();         //获取此关键字
                String value = data.getString(key);//获取此关键字所对应的值
                // With the module present, each key is sent to it only for "userSet" and the
                // bundle stays empty. Without it, every key goes into the bundle as a parsed
                // value. The other types still pass the whole data object to the module below.
                if (tracker != null) {
                    if(StringUtil.isEqual(type,"userSet")){
                        tracker.putUserProperty(key,value);
                    }
                } else {
                    bundle.putValue(key, NFBundle.parseValue(value));
                }
            }
        }
        if (StringUtil.isEqual(type,"userSet")) {
            NFNotification.PushData("ShuShuOnEvent","UserProperties", bundle,data);
            if (tracker != null) {
                tracker.userSet();
            }
        }else if (StringUtil.isEqual(type,"userSetOnce")) {
            NFNotification.PushData("ShuShuOnEvent","UserPropertiesOnce", bundle,data);
            if (tracker != null) {
                tracker.userSetOnce(data);
            }
        }else if (StringUtil.isEqual(type,"userAdd")) {
            NFNotification.PushData("ShuShuOnEvent","UserPropertiesAdd", bundle,data);
            if (tracker != null) {
                tracker.userAdd(data);
            }
        }else if (StringUtil.isEqual(type,"userPublic")) {
            NFNotification.PushData("ShuShuOnEvent","PublicEvent", bundle,data);
            if (tracker != null) {
                tracker.setPublicProperties(data);
            }
        }
        bundle.recycle();
    }

    public static void onEventUserProperty(String key, String value) {
        // The event logger is optional, but the channel push below happens either way.
        if (SdkManager.getEventLogger() != null) {
            SdkManager.getEventLogger().setUserProperty(key, value);
        }
        NFNotification.PushData("BytePlusEvent","UserProperty",key,value);
    }

    /**
     * A "ShuShu" key whose value contains "true" is a routing flag: it is kept out of the bundle,
     * while every other key is copied as a string. For example, {"ShuShu":"true","lv":"3"} gives a
     * bundle of just lv="3", sets the flag, and leaves data with both keys.
     */
    public static void onEventCount(String eventName, String jsonStr) throws org.json.JSONException {
        boolean isSendShuShu = false;
        JSONObject data = null;
        NFBundle bundle = NFBundle.obtain();
        if (!jsonStr.isEmpty()) {
            data = new JSONObject(jsonStr);
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {  //遍历json对象的关键字
                String key = keys.next();         //获取此关键字
                String value = data.getString(key);//获取此关键字所对应的值
                if(StringUtil.isEqual(key,"ShuShu") && value.contains("true")){
                    isSendShuShu = true;
                }else {
                    bundle.putString(key, value);
                }
            }
        }

        // Every listener below gets the event whatever the flag is. Only the push inside the flag
        // check depends on it.
        if (SdkManager.getEventLogger() != null) {
            SdkManager.getEventLogger().logEvent(eventName, bundle);
        }

        NFNotification.PushData("Appsflyer_customMethod", "LogEvent_NFBundle", eventName, bundle);
        NFNotification.PushData("Appsflyer_OnEvent", "LogEvent_NFBundle", eventName, bundle);

        NFNotification.PushData("TalkingData_OnEvent", "LogEvent_NFBundle", eventName, bundle);

        NFNotification.PushData("BytePlusEvent","LogEvent_JSON",eventName,data);

        NFNotification.PushDataList("CommonAnalytics","EventNormal", eventName, bundle,data);

        //发送给ShuShu
        if (isSendShuShu) {
            NFNotification.PushData("ShuShuOnEvent","LogEvent_NFBundle", eventName, bundle);
        }

        // A "level_end" event also tells the level tracker that a level finished.
        if(eventName.equals("level_end"))
        {
            SdkManager.getLevelTracker().onLevelEnd();
        }
        if(SdkDelegate.getDelegate() !=null){
            SdkDelegate.getDelegate().onEventCount(eventName, bundle);
        }
        bundle.recycle();
    }

    /**
     * TrackType defaults to 1 when jsonStr is empty. Otherwise the key is required (getInt throws)
     * and is removed before copying, so it never reaches listeners. The remaining values go into
     * the bundle through NFBundle.parseValue.
     */
    public static void onTrack(String eventName, String jsonStr) throws org.json.JSONException {
        NFBundle bundle = NFBundle.obtain();
        JSONObject data = null;
        int TrackType = 1;
        if (!jsonStr.isEmpty()) {
            data = new JSONObject(jsonStr);
            TrackType = data.getInt("TrackType");
            data.remove("TrackType");
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                bundle.putValue(key, NFBundle.parseValue(data.getString(key)));
            }
        }
        // Routing by TrackType: 1 and 7 go to the event logger; 2, 3 and 7 go to the flagged
        // channel and the tracking module; 4, 5 and 6 go to one listener group each. For example,
        // type 7 reaches both the logger and the module. Every type, unknown ones too, still
        // reaches the common channel and the delegate.
        if (TrackType == 1 || TrackType == 7) {
            if (SdkManager.getEventLogger() != null) {
                SdkManager.getEventLogger().logEvent(eventName, bundle);
            }
            if(eventName.equals("level_end"))
            {
                SdkManager.getLevelTracker().onLevelEnd();
            }
        }
        switch (TrackType) {
            case 2:
            case 7:
            case 3: {
                //发送给ShuShu
                NFNotification.PushData("ShuShuOnEvent", "LogEvent_NFBundle", eventName, bundle);

                DataTowerModule tracker = (DataTowerModule) SdkManager.getModuleManager().getModule("nf_datatower_lib");
                if (tracker != null) {
                    tracker.track(eventName, data);
                }

                break;
            }
            case 4: {
                NFNotification.PushData("Appsflyer_customMethod", "LogEvent_NFBundle", eventName, bundle);
                NFNotification.PushData("Appsflyer_OnEvent", "LogEvent_NFBundle", eventName, bundle);
                break;
            }
            case 5: {
                NFNotification.PushData("TalkingData_OnEvent", "LogEvent_NFBundle", eventName, bundle);
                break;
            }
            case 6: {
                NFNotification.PushData("BytePlusEvent", "LogEvent_JSON", eventName, data);
                break;
            }
        }
        NFNotification.PushDataList("CommonAnalytics", "EventNormal", eventName, bundle, data);
        if(SdkDelegate.getDelegate() !=null){
            SdkDelegate.getDelegate().onEventCount(eventName, bundle);
        }
        bundle.recycle();
    }

    /**
     * "TrackType" must be present but its value is not used. Both control keys are removed, so
     * trackTimerEnd gets only the remaining properties. An empty jsonStr leaves the action "",
     * which matches no case.
     */
    public static void onTrackTimer(String eventName, String jsonStr) throws org.json.JSONException {
        JSONObject data = null;
        String TrackTimerAction = "";
        if (!jsonStr.isEmpty()) {
             data = new JSONObject(jsonStr);
            data.getInt("TrackType");
            data.remove("TrackType");

            TrackTimerAction = data.getString("TrackTimerAction");
            data.remove("TrackTimerAction");
        }
        DataTowerModule tracker = (DataTowerModule) SdkManager.getModuleManager().getModule("nf_datatower_lib");
        if (tracker != null) {
            switch (TrackTimerAction) {
                case "trackTimerPause": {
                    tracker.trackTimerPause(eventName);
                    break;
                }
                case "trackTimerResume": {
                    tracker.trackTimerResume(eventName);
                    break;
                }
                case "trackTimerStart": {
                    tracker.trackTimerStart(eventName);
                    break;
                }
                case "trackTimerEnd": {
                    tracker.trackTimerEnd(eventName, data);
                    break;
                }
            }
        }
    }

    /**
     * Sends the Throwable itself on the same channel and action that the "LogException" name uses.
     */
    public static void logException(Throwable tr) {
        NFNotification.PushData("Firebase_Data_Log", "LogException", tr);
    }

}
