/*
 * Starts PushService on every broadcast it receives, whatever the incoming intent's action or
 * extras.
 */
package com.zenvoza.sanwan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushRegistrationReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive( Context context, Intent actualIntent )
	{
		Intent intent = new Intent( context, PushService.class );
		context.startService( intent );
	}
}
