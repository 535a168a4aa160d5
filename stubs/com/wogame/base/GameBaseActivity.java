package com.wogame.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Plain stand-in for the game's base activity, written for this project (not the game library):
 * its handler passes messages to myHandleMessage.
 */
public class GameBaseActivity extends Cocos2dxActivity {

    protected final Handler mHandler = new Handler(Looper.getMainLooper(), msg -> {
        myHandleMessage(msg);
        return true;
    });

    protected void myHandleMessage(Message msg) {
    }

    public void hideVirtualButtons() {
    }
}
