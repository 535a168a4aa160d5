package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Plain stand-in for the Cocos2d-x engine activity, written for this project (not the engine):
 * its content is an empty GL surface view that the game would draw into.
 */
public class Cocos2dxActivity extends Activity {

    private static Context sContext;
    private GLSurfaceView mGLSurfaceView;

    public static Context getContext() {
        return sContext;
    }

    public GLSurfaceView getGLSurfaceView() {
        return mGLSurfaceView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        FrameLayout frame = new FrameLayout(this);
        // Unlike Cocos2d-x, which gives its surface view a renderer, this stub sets none.
        mGLSurfaceView = new GLSurfaceView(this);
        mGLSurfaceView.setFocusableInTouchMode(true);
        frame.addView(mGLSurfaceView);
        setContentView(frame);
    }
}
