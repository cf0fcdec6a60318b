/*
 * Stand-in for the sign-in and billing SDK, which this project does not have. Sign-in is a local
 * guest: a user id made once and kept on the device, a fresh token at each sign-in. Exit acts as if
 * the player confirmed. No billing service is here: every order stays unpaid. The lifecycle calls
 * do nothing.
 */
package com.sanwan.supersdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sanwan.supersdk.api.entity.PayInfo;
import com.sanwan.supersdk.api.entity.RoleInfo;
import com.sanwan.supersdk.api.listener.OnExitListener;
import com.sanwan.supersdk.api.listener.OnLoginListener;
import com.sanwan.supersdk.api.listener.OnLogoutListener;
import com.sanwan.supersdk.api.listener.OnPayListener;

import java.util.UUID;

public class SwSDK {
    private static final String TAG = "SwSDK";
    /** No billing service is here, so nothing in the program sets this; a test alone may. */
    private static boolean paid = false;
    private static String userId;
    private static OnLogoutListener logoutListener;

    public static void sdkLogin(Activity activity, OnLoginListener listener) {
        SharedPreferences preferences = activity.getSharedPreferences("sw_guest", Context.MODE_PRIVATE);
        if (!preferences.contains("key_user_id")) {
            preferences.edit().putString("key_user_id", UUID.randomUUID().toString()).apply();
        }
        userId = preferences.getString("key_user_id", null);
        Bundle bundle = new Bundle();
        bundle.putString("key_user_id", userId);
        bundle.putString("key_token", UUID.randomUUID().toString());
        listener.onLoginSuccess(bundle);
    }

    public static void sdkLogout(Activity activity) {
        final Bundle bundle = new Bundle();
        bundle.putString("key_user_id", userId);
        userId = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (logoutListener != null) {
                    logoutListener.onLogout(bundle);
                }
            }
        });
    }

    public static void setOnLogoutListener(OnLogoutListener listener) {
        logoutListener = listener;
    }

    public static void sdkExit(Activity activity, RoleInfo roleInfo, OnExitListener listener) {
        Log.i(TAG, "sdkExit " + roleInfo);
        listener.onSdkExit();
        activity.finish();
    }

    public static void onStartGame(RoleInfo roleInfo) {
        Log.i(TAG, "onStartGame " + roleInfo);
    }

    public static void onRoleChange(RoleInfo roleInfo) {
        Log.i(TAG, "onRoleChange " + roleInfo);
    }

    public static void recharge(Activity activity, PayInfo payInfo, OnPayListener listener) {
        Log.i(TAG, "recharge " + payInfo);
        if (paid) {
            Bundle bundle = new Bundle();
            bundle.putString("key_order_id", payInfo.getOrderId());
            listener.onPaySuccess(bundle);
        } else {
            listener.onPayFailed("unpaid: no billing service");
        }
    }

    public static void onActivityCreate(Activity activity) {
    }

    public static void onActivityDestroy(Activity activity) {
    }

    public static void onActivityStart(Activity activity) {
    }

    public static void onActivityRestart(Activity activity) {
    }

    public static void onActivityResume(Activity activity) {
    }

    public static void onActivityBackPressed(Activity activity) {
    }

    public static void onActivityNewIntent(Activity activity, Intent intent) {
    }

    public static void onActivityPause(Activity activity) {
    }

    public static void onActivityStop(Activity activity) {
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
