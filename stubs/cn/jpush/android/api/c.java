/*
 * Stand-in for the JPush client SDK's handling of a message that PushActivity does not show itself
 * (the SDK is not in this project): it logs the message.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class c {
    public static void a(Context context, cn.jpush.android.data.c message, int source) {
        Log.i("JPush", "message " + message.c_3 + " of mode " + message.p + " not shown, source " + source);
    }
}
