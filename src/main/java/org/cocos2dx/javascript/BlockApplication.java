/*
 * Application entry point that logs its creation and then hands all startup work to
 * BaseApplication.
 */
package org.cocos2dx.javascript;

import utils.Log2;

import org.cocos2dx.javascript.base.BaseApplication;

public class BlockApplication extends BaseApplication {


    @Override
    public void onCreate() {
        Log2.log("BlockApplication onCreate");
        super.onCreate();
    }

}
