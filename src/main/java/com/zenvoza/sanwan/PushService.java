/*
 * Shows pushed messages as system notifications. popNotificationNow, a QdPushService hook, builds
 * a notification with lights, all default alerts and auto-cancel, whose tap opens
 * XiaZhiGuMainActivity, then posts it under the caller's id.
 */
package com.zenvoza.sanwan;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import com.xiazhigu.pushservice.QdPushService;

public class PushService extends QdPushService {
	@Override
	protected void popNotificationNow( int id, String title, String content ) {
	    Notification notification = new Notification();
	    notification.flags |= Notification.FLAG_SHOW_LIGHTS;
	    notification.flags |= Notification.FLAG_AUTO_CANCEL;
	    notification.defaults |= Notification.DEFAULT_ALL;

	    notification.icon = R.drawable.icon;
	    notification.when = System.currentTimeMillis();

	    Intent notificationIntent = new Intent( this, XiaZhiGuMainActivity.class );
	    // SINGLE_TOP makes a tap reuse the activity when it is already on top instead of stacking
	    // a new instance.
	    notificationIntent.setFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP );

	    PendingIntent contentIntent = PendingIntent.getActivity( this, 0, notificationIntent, 0 );

	    notification.setLatestEventInfo( this, title, content, contentIntent );

	    // Posting again with the same id replaces the earlier notification rather than adding a
	    // second one.
	    getNotificationManager().notify( id, notification );
	}
}
