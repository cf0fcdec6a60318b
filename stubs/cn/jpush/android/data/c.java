/* Replacement for the JPush client SDK's push message (that SDK is not served by any registry). */
package cn.jpush.android.data;

import java.io.Serializable;

public class c implements Serializable {
    /** How the message is shown; 0 is on PushActivity's own screen. */
    public int p;
    /** The message id. */
    public String c_3;
}
