/*
 * Stand-in for the engine's bridge between the game and the platform SDK, which this project does
 * not have. It keeps the SDK where the game reaches it, and logs each login result that it would
 * hand to the game's native code.
 */
package org.cocos2dx.lib;

import android.util.Log;

import java.util.Arrays;

public class PlatformHelper {
    private static final String TAG = "PlatformHelper";
    private static IQdSDKAbstract sdk;

    public static void init(IQdSDKAbstract platformSdk) {
        sdk = platformSdk;
    }

    public static IQdSDKAbstract getSdk() {
        return sdk;
    }

    public static void loginResult(int result, String userId, String userName, String token, String[] extra) {
        Log.i(TAG, "loginResult " + result + " " + userId + " " + userName + " " + token + " " + Arrays.toString(extra));
    }
}
