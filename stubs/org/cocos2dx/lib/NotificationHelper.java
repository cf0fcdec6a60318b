/*
 * Stand-in for the engine's local notification helper, which this project does not have. It holds
 * the binder of the bound push service and forwards to it the foreground process name and each
 * notification that the game asks for.
 */
package org.cocos2dx.lib;

import android.content.ComponentName;
import android.os.IBinder;

import com.xiazhigu.pushservice.QdPushService;

public class NotificationHelper {
    private static QdPushService.PushBinder service;

    public static void setNotificationService(ComponentName name, IBinder binder) {
        service = (QdPushService.PushBinder) binder;
    }

    public static void setForgroundProcName(String procName) {
        if (service != null) {
            service.setForgroundProcName(procName);
        }
    }

    public static void unbindService() {
        service = null;
    }

    /** The game's request: show the notification once delaySeconds have passed. */
    public static void addNotification(int id, String title, String content, int delaySeconds) {
        if (service != null) {
            service.addNotification(id, title, content, delaySeconds);
        }
    }
}
