package ndrive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The app's broadcast receivers (map, navigation, route, search): each hands the intent to
 * handleIntent, which launches its work on the one scope they share (background threads; a failed
 * handler does not cancel the others).
 */
public abstract class BaseReceiver extends BroadcastReceiver {
    public static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));

    public final Logger4 logger = LoggerFactory.create(this).build();

    @Override
    public final void onReceive(Context context, Intent intent) {
        handleIntent(intent);
    }

    public abstract void handleIntent(Intent intent);
}
