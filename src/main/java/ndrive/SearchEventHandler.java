package ndrive;

import android.content.Intent;

import kotlin.coroutines.Continuation;

/**
 * The block SearchBroadcastReceiver launches for a search broadcast: handled as a navigation one
 * (NavEventHandler: the process's event dispatcher handles the intent).
 */
public final class SearchEventHandler extends NavEventHandler {
    public SearchEventHandler(Intent intent, Continuation completion) {
        super(intent, completion);
    }
}
