package com.wogame.service;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the game's Java-to-script bridge, written for this project (not the game
 * library). There is no script engine here: it keeps the activity and every message sent to the
 * script, in order, so a caller can read them.
 */
public class JavaToJsService {

    private static JavaToJsService instance;
    public Activity activity;
    public final List<String[]> messages = new ArrayList<>();

    public static JavaToJsService getInstance() {
        if (instance == null) {
            instance = new JavaToJsService();
        }
        return instance;
    }

    public void Init(Activity activity) {
        this.activity = activity;
    }

    public void sendToScript(String objectName, String methodName, String message) {
        messages.add(new String[]{objectName, methodName, message});
    }
}
