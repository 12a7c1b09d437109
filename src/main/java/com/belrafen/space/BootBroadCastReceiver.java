/*
 * Starts FileObServerService whenever this receiver gets a broadcast, whatever the Intent's
 * action.
 */
package com.belrafen.space;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, FileObServerService.class));

    }
}
