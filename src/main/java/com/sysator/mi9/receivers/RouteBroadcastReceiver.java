/*
 * Starts a RouteEventHandler in the shared receiver scope for every broadcast; unlike the other
 * receivers, it does not pass the intent to the handler.
 */
package com.sysator.mi9.receivers;

import android.content.Intent;

import ndrive.BaseReceiver;
import ndrive.CoroutineLauncher;
import ndrive.RouteEventHandler;

public final class RouteBroadcastReceiver extends BaseReceiver {
    @Override
    public void handleIntent(Intent intent) {
        logger.getClass();
        RouteEventHandler handler = new RouteEventHandler(2, null, 1);
        CoroutineLauncher.launch(3, null, BaseReceiver.scope, handler);
    }
}
