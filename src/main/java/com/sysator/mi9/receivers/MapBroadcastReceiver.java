package com.sysator.mi9.receivers;

import android.content.Intent;

import ndrive.BaseReceiver;
import ndrive.Config2;
import ndrive.CoroutineLauncher;
import ndrive.EventQueue;
import ndrive.LocationResultHandler;
import ndrive.StringUtils2;

public final class MapBroadcastReceiver extends BaseReceiver {
    public static final EventQueue eventChannel = StringUtils2.createQueue(-2, 0, 6);

    @Override
    public void handleIntent(Intent intent) {
        // Only intents whose action is "active" are handled. All others are ignored.
        if (StringUtils2.areEqual(intent.getAction(),"active")) {
            int logLevel = Config2.logLevel;
            this.logger.getClass();
            LocationResultHandler argument = new LocationResultHandler(intent, this, null);
            // The work runs on the shared receiver scope instead of inside this call.
            CoroutineLauncher.launch(3, null, BaseReceiver.scope, argument);
        }
    }
}
