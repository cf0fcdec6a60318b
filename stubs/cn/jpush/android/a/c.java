/*
 * Stand-in for the JPush client SDK's report to the push server (neither is in this project):
 * it logs what it would report.
 */
package cn.jpush.android.a;

import android.content.Context;
import android.util.Log;

public class c {
    public static void a(String messageId, int code, String extra, Context context) {
        Log.i("JPush", "report message " + messageId + " code " + code + " " + extra);
    }
}
