/*
 * Starts SdkManager in Application.onCreate, which Android runs before any activity is created.
 */
package org.cocos2dx.javascript.base;

import android.app.Application;

import sdk.SdkManager;

/**
 * Sets up the SDK with the application before anything else runs.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SdkManager.init(this);
    }
}
