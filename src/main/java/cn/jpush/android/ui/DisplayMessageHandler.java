/*
 * Bound to the main looper whichever thread creates it, so displayMessage always runs on the main
 * thread. Only what 1 is acted on, with obj cast to cn.jpush.android.data.c; any other code is
 * dropped.
 */
package cn.jpush.android.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** PushActivity's handler: message 1 shows the rich message that it carries. */
final class DisplayMessageHandler extends Handler {
    private final PushActivity activity;

    DisplayMessageHandler(PushActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            PushActivity.displayMessage(activity, (cn.jpush.android.data.c) msg.obj);
        }
    }
}
