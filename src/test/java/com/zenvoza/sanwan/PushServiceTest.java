/*
 * Checks the delivery side of PushService through NotificationHelper: that delays are counted on
 * Robolectric's paused main looper, that notifications are held back while a given process is
 * foreground, and that the service starts on boot. Each test reads the posted notifications from
 * the shadow NotificationManager by id.
 */
package com.zenvoza.sanwan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.cocos2dx.lib.NotificationHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so this shadow belongs to that test's
     * application.
     */
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    @Test
    public void eachNotificationIsPostedWhenItIsDue() {
        // Launching binds PushService, which gives NotificationHelper a binder; without one,
        // addNotification does nothing.
        GameHost.launch();
        NotificationHelper.addNotification(1, "Energy", "Your energy is full", 5);
        NotificationHelper.addNotification(2, "Boss", "The boss is back", 60);

        // After 5 seconds only the 5-second request is due; the 60-second one still needs 55 more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotNull(notifications.getNotification(1));
        assertNull(notifications.getNotification(2));

        // 5 + 55 = 60 seconds reaches the second delay, and the first notification is still
        // present.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(55));
        Notification boss = notifications.getNotification(2);
        assertEquals("Boss", boss.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("The boss is back", boss.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Energy", notifications.getNotification(1).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Tapping the notification opens the game's main activity.
        Intent tap = shadowOf(boss.contentIntent).getSavedIntent();
        assertEquals(XiaZhiGuMainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void noNotificationWhileTheNamedProcessIsInTheForeground() {
        GameHost.launch();
        ActivityManager.RunningAppProcessInfo game = new ActivityManager.RunningAppProcessInfo();
        game.processName = "com.xiazhigu.x1.cgmv_sw";
        game.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        // The shadow ActivityManager reports only this process, at foreground importance, so the
        // due check finds it and skips posting.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(game));

        NotificationHelper.addNotification(3, "Energy", "Your energy is full", 1);
        // One second is enough to make the request due, so the null result comes from suppression,
        // not from waiting too little.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(notifications.getNotification(3));
    }

    @Test
    public void bootStartsThePushService() {
        // The broadcast is delivered on the main looper, so the looper is drained before reading
        // the started service.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
