/*
 * Broadcast receiver that takes no action on any broadcast; its constructor only sets the enabled
 * flag of its logger builder to false.
 */
package com.sysator.common.services.updates;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ndrive.LoggerFactory;

public class FilesUpdateReceiver extends BroadcastReceiver {

    public FilesUpdateReceiver() {
        LoggerFactory.create(this).enabled = false;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
