/*
 * Stand-in for the Cocos2d-x engine's activity, which this project does not have. It has no
 * rendering surface: it only shows the splash view that a subclass hands to setSplashDelay before
 * onCreate, and hides it again when the delay has passed.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class Cocos2dxActivity extends Activity {
    private View splashView;
    private int splashDelay;

    public void setSplashDelay(int delayMillis, View splash) {
        this.splashDelay = delayMillis;
        this.splashView = splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (splashView != null) {
            setContentView(splashView);
            splashView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    splashView.setVisibility(View.GONE);
                }
            }, splashDelay);
        }
    }
}
