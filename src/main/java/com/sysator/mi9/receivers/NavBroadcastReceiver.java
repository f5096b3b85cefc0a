/*
 * Hands every incoming broadcast, whatever its action, to a NavEventHandler launched in the shared
 * receiver scope; the intent is passed through unfiltered.
 */
package com.sysator.mi9.receivers;

import android.content.Intent;

import ndrive.BaseReceiver;
import ndrive.Config2;
import ndrive.CoroutineLauncher;
import ndrive.NavEventHandler;

public final class NavBroadcastReceiver extends BaseReceiver {
    @Override
    public void handleIntent(Intent intent) {
        int logLevel = Config2.logLevel;
        this.logger.getClass();
        NavEventHandler argument = new NavEventHandler(intent, null);
        CoroutineLauncher.launch(3, null, BaseReceiver.scope, argument);
    }
}
