/*
 * Keeps each requested local notification as a delayed runnable on a main-looper Handler. When the
 * runnable falls due it asks ActivityManager whether the named process is foreground, and only if
 * not hands the notification to the subclass's popNotificationNow. Callers reach the service only
 * through the PushBinder that onBind returns. setForgroundProcName writes a field that is read at
 * delivery time, and addNotification schedules the check, so the decision uses the state when the
 * notification falls due, not when it was requested.
 */
package com.xiazhigu.pushservice;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.List;

/**
 * Holds the local notifications that the game asks for until they are due, then posts each through
 * popNotificationNow, unless the process named by setForgroundProcName is in the foreground then.
 */
public abstract class QdPushService extends Service {
    /**
     * On the main looper, so each due check and popNotificationNow run on the UI thread, whatever
     * thread calls the binder.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IBinder binder = new PushBinder();
    /**
     * Read when a notification falls due, not when it is added, so a name set after
     * addNotification still applies; null means no process is ever foreground, so every
     * notification posts.
     */
    private String foregroundProcName;

    protected abstract void popNotificationNow(int id, String title, String content);

    public class PushBinder extends Binder {
        public void setForgroundProcName(String procName) {
            foregroundProcName = procName;
        }

        public void addNotification(final int id, final String title, final String content, int delaySeconds) {
            // The delay is computed as a long, so a large int number of seconds does not overflow;
            // for example, 60 gives 60000 ms, and 0 runs on the next pass of the looper.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isForeground(foregroundProcName)) {
                        popNotificationNow(id, title, content);
                    }
                }
            }, delaySeconds * 1000L);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private boolean isForeground(String procName) {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // A null name or a null process list counts as background, so the notification is posted.
        if (procName == null || processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Needs both the exact process name and IMPORTANCE_FOREGROUND; a same-named process at
            // visible or service importance counts as background.
            if (procName.equals(process.processName)
                    && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
