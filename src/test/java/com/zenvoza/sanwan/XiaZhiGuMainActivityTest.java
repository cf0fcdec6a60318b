/*
 * Checks how XiaZhiGuMainActivity is wired together. It covers what launching sets up (the static
 * instance and context, the SDK, the push service start and bind, the battery receiver), that
 * destroying the activity undoes the receiver and the bind, and how the back key hands exit to the
 * SDK with or without a reported role. The role is cleared before each test because it is static.
 */
package com.zenvoza.sanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import org.cocos2dx.lib.NotificationHelper;
import org.cocos2dx.lib.PlatformHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class XiaZhiGuMainActivityTest {
    @Before
    public void forgetTheRole() {
        Cgmv_swPlatformSdk.roleInfo = null;
    }

    @Test
    public void startsTheGameScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<XiaZhiGuMainActivity> controller = GameHost.launch();
        XiaZhiGuMainActivity activity = controller.get();

        // getInstance returns the activity itself, while getContext returns the application, not
        // the activity.
        assertSame(activity, XiaZhiGuMainActivity.getInstance());
        assertSame(app, XiaZhiGuMainActivity.getContext());
        assertTrue(PlatformHelper.getSdk() instanceof Cgmv_swPlatformSdk);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PushService.class.getName(), started.getComponent().getClassName());
        // The start intent carries the package name in the extra "Name".
        assertEquals("com.zenvoza.sanwan", started.getStringExtra("Name"));
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        // NotificationHelper holds the service's binder: a request through it reaches the service.
        NotificationHelper.addNotification(9, "title", "text", 0);
        // Even a zero delay goes through a main-looper post, so the looper is drained before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(9));

        // The level extra reaches the static batteryLevel through the receiver registered at
        // launch.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42, XiaZhiGuMainActivity.batteryLevel);

        // Tearing the activity down must unregister the battery receiver and unbind the push
        // service; otherwise the checks below still find them.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .noneMatch(wrapper -> wrapper.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED)));
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void backKeyHandsExitToTheSdkWithTheReportedRole() {
        XiaZhiGuMainActivity activity = GameHost.launch().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Other keys go on to the game's focused view.
        View game = new View(activity);
        game.setFocusableInTouchMode(true);
        int[] gameKey = {0};
        // Returning false records the key code without consuming the event.
        game.setOnKeyListener((view, keyCode, event) -> {
            gameKey[0] = keyCode;
            return false;
        });
        activity.setContentView(game);
        game.requestFocus();
        // Lets the focus change settle before the key is sent.
        shadowOf(Looper.getMainLooper()).idle();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals(KeyEvent.KEYCODE_DPAD_CENTER, gameKey[0]);

        // Back is consumed and handed to SwSDK.sdkExit, which finishes the activity. With no role
        // reported, null is passed and no getRoleId line is logged.
        assertTrue(activity.dispatchKeyEvent(back));
        assertEquals("sdkExit null", ShadowLog.getLogsForTag("SwSDK").get(0).msg);
        assertTrue(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag(XiaZhiGuMainActivity.class.getName()).stream()
                .noneMatch(log -> log.msg.startsWith("getRoleId")));

        // Once a role is reported, back passes the stored role and first logs its id and level.
        PlatformHelper.getSdk()._QdsetUserInfo(1, 2, 5, "u1", "player", "S2", "Hero", 12, "");
        assertTrue(activity.dispatchKeyEvent(back));
        assertTrue(ShadowLog.getLogsForTag(XiaZhiGuMainActivity.class.getName()).stream()
                .anyMatch(log -> log.msg.equals("getRoleId===5getRoleLevel=====12")));
        // The SwSDK log order is the first sdkExit, then onStartGame and onRoleChange from the
        // report, so this exit lands at index 3.
        assertEquals("sdkExit role 5 Hero level 12 on server 2 S2", ShadowLog.getLogsForTag("SwSDK").get(3).msg);

        // Only ACTION_DOWN triggers exit; the up event of the same key is not consumed.
        assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
    }
}
