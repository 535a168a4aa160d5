/*
 * Game activity that, on creation, binds JavaToJsService and JniService to itself and registers a
 * connectivity broadcast receiver, which it unregisters on destroy. It consumes the back key so
 * the GL surface regains focus instead of the activity closing. It also reapplies immersive
 * full-screen each time the window gains focus. Permission results go to PermissionHelper.
 * JniService reaches back into this activity through InitSdk and SetIsAdClose.
 */
package org.cocos2dx.javascript.base;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.wogame.base.GameBaseActivity;
import com.wogame.service.JavaToJsService;

import g5.PermissionHelper;

import org.cocos2dx.javascript.service.JniService;
import org.cocos2dx.lib.Cocos2dxActivity;

public class BaseAppActivity extends GameBaseActivity {
    public boolean isShowLogo = true;
    /**
     * Set to the most recently created activity in onCreate.
     */
    private static BaseAppActivity instance;

    /**
     * Starts true; JniService.MoreGame sets it to true again through SetIsAdClose.
     */
    protected boolean mIsAdClose = true;

    /**
     * Kept as a field so onDestroy unregisters the same receiver instance that onCreate
     * registered.
     */
    private NetworkChangeReceiver networkChangeReceiver;
    private IntentFilter intentFilter;

    @Override
    protected void myHandleMessage(Message msg) {
        super.myHandleMessage(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.v("imageLoaded", " imageLoaded > onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.getWindow();
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // JniService keeps this activity in a static field, so its activity-dependent static calls
        // only work after this line runs.
        JavaToJsService.getInstance().Init(this);
        JniService.getInstance().Init(this);
        instance = this;

        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver();
        registerReceiver(networkChangeReceiver, intentFilter);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Must pair with the registration in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(networkChangeReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 监控/拦截/屏蔽返回键
            // Uses the engine's static context, which may be null before the engine has set it,
            // hence the check.
            Cocos2dxActivity context = (Cocos2dxActivity) Cocos2dxActivity.getContext();
            if (context != null) {
                context.getGLSurfaceView().requestFocus();
            }
            // Returning true consumes the event, so super never sees the back key and the default
            // finish does not happen.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        Log.v("imageLoaded", " imageLoaded > onResume");
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {

        // Results go only to PermissionHelper; super is not called.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged (boolean hasFocus){
        Log.v("imageLoaded", " imageLoaded > onWindowFocusChanged" + hasFocus);
        super.onWindowFocusChanged(hasFocus);
        // Reapplied on every focus gain so the bars hide again after dialogs or app switches bring
        // them back.
        if (hasFocus) {
            hideVirtualButtons();
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void hideVirtualButtons() {
        // The LAYOUT_ flags lay content out as if the bars were absent, so the view does not jump
        // when they appear; IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide
        // on their own.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void InitSdk() {

    }

    public void toPay(int type) {
    }
    public void login(int type) {
    }

    public void SetIsAdClose(boolean isAdClose){
        mIsAdClose=isAdClose;
    }


    public void setShowLogo(boolean value) {
        isShowLogo = value;
    }

    /**
     * Inner, non-static class so it can call the enclosing activity's getSystemService; it
     * receives CONNECTIVITY_ACTION broadcasts from the filter built in onCreate.
     */
    class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only queries the active network; the result is not used.
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.getActiveNetworkInfo();
        }
    }
}
