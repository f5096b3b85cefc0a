/*
 * Receives map broadcasts. For the "active" action it launches a LocationResultHandler in the
 * shared receiver scope and passes itself along with the intent. handleLocations pushes position
 * lists onto a static channel that the rest of the app can read from.
 */
package com.sysator.mi9.receivers;

import android.content.Intent;

import java.util.List;

import kotlinx.coroutines.channels.Channel;

import ndrive.BaseReceiver;
import ndrive.Config2;
import ndrive.CoroutineLauncher;
import ndrive.LocationResultHandler;
import ndrive.StringUtils2;

public final class MapBroadcastReceiver extends BaseReceiver {
    public static final Channel eventChannel = StringUtils2.createQueue(-2, 0, 6);

    @Override
    public void handleIntent(Intent intent) {
        // Any other action is ignored.
        if (StringUtils2.areEqual(intent.getAction(),"active")) {
            int logLevel = Config2.logLevel;
            this.logger.getClass();
            LocationResultHandler argument = new LocationResultHandler(intent, this);
            CoroutineLauncher.launch(3, null, BaseReceiver.scope, argument);
        }
    }

    /** Hands the positions of a location update to whoever reads eventChannel (MapSyncCoroutine). */
    public void handleLocations(List positions) {
        // offer never suspends: when the channel cannot take the list right away, it returns false
        // and these positions are dropped.
        eventChannel.offer(positions);
    }
}
