/* Replacement for the JPush client SDK's app helper (that SDK is not served by any registry). */
package cn.jpush.android.d;

import android.content.Context;
import android.content.Intent;

public class a {
    /** Brings the app's launcher activity to the front. */
    public static void b(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
