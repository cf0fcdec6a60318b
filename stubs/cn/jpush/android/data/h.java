/* Replacement for the JPush client SDK's rich push message (that SDK is not served by any registry). */
package cn.jpush.android.data;

public class h extends c {
    public int L;
    /** The push mode that PushActivity keeps. */
    public int J;
    /** The URL of the page to show. */
    public String a;
    /** A local copy of that page, if one was downloaded. */
    public String P;
    /** Whether the page is shown in the full-screen view. */
    public boolean q;
}
