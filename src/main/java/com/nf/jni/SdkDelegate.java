/*
 * Base class with no-op hooks that an SDK can subclass to take over JniService calls. A subclass
 * registers itself through setDelegate, which stores it in a static field, so one delegate serves
 * the whole process. JniService reads it with getDelegate and skips forwarding when it is null.
 */
package com.nf.jni;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.nf.util.NFBundle;

/**
 * 预留 供SDK使用SDK事件代收
 */
public class SdkDelegate {

    /**
     * Static, so any instance's setDelegate replaces the one delegate and activity.
     */
    @SuppressLint("StaticFieldLeak")
    static SdkDelegate m_delegate;
    @SuppressLint("StaticFieldLeak")
    public static Activity mActivity;

    /**
     * When true, JniService.showAd sends ads to showAD instead of the ad manager.
     */
    public  boolean IsShowAdCustomize = false;

    public void setDelegate(SdkDelegate delegate,Activity activity) {
        m_delegate = delegate;
        mActivity = activity;
    }

    public static SdkDelegate getDelegate() {
        return m_delegate;
    }

    public void UnitySendMessage(String objectName, String methodName, String message){

    }

    public void toPay(int index, int type) {

    }

    public void showAD(int type, String position) {

    }

    public void showAD(int type, String position, int offsetX, int offsetY) {

    }

    public void closeAD(int type) {

    }

    /**
     * An empty id makes JniService show all leaderboards or submit without a board id.
     */
    public String getLeaderBoardId(int type) {
        return "";
    }

    public void customMethod(String name, String param){

    }

    public void customMethod(String name, String param1,String param2){

    }

    public String customMethodByString(String name, String param){
        return "";
    }

    public String customMethodByString(String name, String param1,String param2){
        return "";
    }

    public void onEventCount(String eventName, NFBundle bundle) {

    }

    public void InitSdk(int screenOri){

    }
}
