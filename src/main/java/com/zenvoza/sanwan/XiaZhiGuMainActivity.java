/*
 * Hosts a Cocos2d-x game whose native code comes from the "game" library, and forwards each
 * lifecycle callback to SwSDK after the superclass has handled it. onCreate publishes the activity
 * through a static instance and registers Cgmv_swPlatformSdk with PlatformHelper. It also starts
 * and binds PushService, passing the binder to NotificationHelper, and keeps the last battery
 * level in a static field. The first back-key press is handed to the SDK exit flow, with role info
 * when Cgmv_swPlatformSdk has any.
 */
package com.zenvoza.sanwan;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sanwan.supersdk.api.SwSDK;
import com.sanwan.supersdk.api.entity.RoleInfo;
import com.sanwan.supersdk.api.listener.OnExitListener;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.NotificationHelper;
import org.cocos2dx.lib.PlatformHelper;

public class XiaZhiGuMainActivity extends Cocos2dxActivity {
    /**
     * Static, so it is shared by all instances; onDestroy nulls it after unbinding so that a later
     * destroy does not unbind a second time.
     */
    private static ServiceConnection mPushServiceConnection;
    /**
     * Null until onCreate assigns it, so getContext throws NullPointerException if it is called
     * earlier.
     */
    private static XiaZhiGuMainActivity instance = null;
    /**
     * Stays -1 until the first battery broadcast arrives. It holds the raw "level" extra; the
     * scale extra is never read.
     */
    public static int batteryLevel = -1;
    private static String TAG = XiaZhiGuMainActivity.class.getName();
    private BroadcastReceiver batteryLevelReceiver;
    private IntentFilter batteryLevelFilter;

    static {
        // Runs when the class loads, before any native game code is used; if the library is
        // missing, an UnsatisfiedLinkError stops the class from loading.
        System.loadLibrary("game");
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static XiaZhiGuMainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Show a splash image only if the package ships a "loading" drawable
        int resId = getResources().getIdentifier("loading", "drawable", getPackageName());
        if (resId > 0) {
            Log.i(TAG, "需要闪屏");
            LinearLayout loadingLayout = new LinearLayout(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            loadingLayout.setLayoutParams(layoutParams);
            ImageView loading_pic = new ImageView(this);
            loading_pic.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            loading_pic.setImageDrawable(getResources().getDrawable(resId));
            loadingLayout.addView(loading_pic);
            setSplashDelay(2000, loadingLayout);
        } else {
            Log.i(TAG, "不需要闪屏");
        }
        super.onCreate(savedInstanceState);
        SwSDK.onActivityCreate(this);
        // Assigned only after super.onCreate and SwSDK.onActivityCreate, so getInstance still
        // returns null inside those calls.
        instance = this;
        PlatformHelper.init(new Cgmv_swPlatformSdk(this));
        Intent startPushServiceIntent = new Intent(this, PushService.class);
        // The "Name" extra carries this class's package name, com.zenvoza.sanwan.
        startPushServiceIntent.putExtra("Name", XiaZhiGuMainActivity.class.getPackage().getName());
        // The service is started before it is bound, so unbinding in onDestroy does not by itself
        // stop it.
        startService(startPushServiceIntent);
        mPushServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                NotificationHelper.setNotificationService(name, null);
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                NotificationHelper.setNotificationService(name, service);
                NotificationHelper.setForgroundProcName("com.xiazhigu.x1.cgmv_sw");
            }
        };
        // The same intent is reused for the bind.
        bindService(startPushServiceIntent, mPushServiceConnection, Context.BIND_AUTO_CREATE);
        startBatteryBroadcastReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SwSDK.onActivityDestroy(this);
        // The receiver is registered on every pass through onCreate, so it is unregistered here
        // without a check.
        unregisterReceiver(this.batteryLevelReceiver);
        NotificationHelper.unbindService();
        if (mPushServiceConnection != null) {
            unbindService(mPushServiceConnection);
            mPushServiceConnection = null;
        }
    }

    private void startBatteryBroadcastReceiver() {
        this.batteryLevelReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                XiaZhiGuMainActivity.batteryLevel = intent.getIntExtra("level", -1);
            }
        };
        // Battery-changed broadcasts are sticky, so registering delivers the current level at
        // once.
        this.batteryLevelFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        registerReceiver(this.batteryLevelReceiver, this.batteryLevelFilter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SwSDK.onActivityStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SwSDK.onActivityRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SwSDK.onActivityResume(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SwSDK.onActivityBackPressed(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SwSDK.onActivityNewIntent(this, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SwSDK.onActivityPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SwSDK.onActivityStop(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SwSDK.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.e("dispatchKeyEvent", "dispatchKeyEvent");
        // First press of the back key hands exit handling to the SDK
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            RoleInfo roleInfo = Cgmv_swPlatformSdk.getRoleInfo();
            // With no role recorded yet, the SDK exit is called with null role info.
            if (roleInfo == null) {
                SwSDK.sdkExit(this, null, new OnExitListener() {
                    @Override
                    public void onSdkExit() {
                    }
                });
            } else {
                Log.d(TAG, "getRoleId===" + roleInfo.getRoleId() + "getRoleLevel=====" + roleInfo.getRoleLevel());
                SwSDK.sdkExit(this, roleInfo, new OnExitListener() {
                    @Override
                    public void onSdkExit() {
                    }
                });
            }
            // Consuming the event keeps the default back handling, and with it onBackPressed, from
            // running for this press.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
