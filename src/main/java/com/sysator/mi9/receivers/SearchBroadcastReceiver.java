/*
 * Hands every broadcast, regardless of action, to a SearchEventHandler launched with its intent in
 * the shared receiver scope; the receiver does no filtering itself.
 */
package com.sysator.mi9.receivers;

import android.content.Intent;

import ndrive.BaseReceiver;
import ndrive.Config2;
import ndrive.CoroutineLauncher;
import ndrive.SearchEventHandler;

public final class SearchBroadcastReceiver extends BaseReceiver {
    @Override
    public void handleIntent(Intent intent) {
        int logLevel = Config2.logLevel;
        this.logger.getClass();
        SearchEventHandler argument = new SearchEventHandler(intent, null);
        CoroutineLauncher.launch(3, null, BaseReceiver.scope, argument);
    }
}
