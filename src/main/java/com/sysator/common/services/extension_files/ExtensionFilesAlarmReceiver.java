/*
 * Schedules the downloader again when its alarm fires. It takes the PendingIntent stored under the
 * EPI extra and hands it, with ExtensionFilesDownloaderService, to
 * ExpansionServiceBase.scheduleAlarm.
 */
package com.sysator.common.services.extension_files;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import ndrive.ExpansionServiceBase;

public class ExtensionFilesAlarmReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            ExpansionServiceBase runningService = ExpansionServiceBase.runningService;
            // On NameNotFoundException the stack trace is printed and the broadcast ends without a
            // retry.
            ExpansionServiceBase.scheduleAlarm(context, (PendingIntent) intent.getParcelableExtra("EPI"), ExtensionFilesDownloaderService.class);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
