/* Replacement for the JPush client SDK's URL check (that SDK is not served by any registry). */
package cn.jpush.android.a;

import android.webkit.URLUtil;

public class e {
    /** Whether url is a URL that a web view can load. */
    public static boolean a(String url) {
        return URLUtil.isValidUrl(url);
    }
}
