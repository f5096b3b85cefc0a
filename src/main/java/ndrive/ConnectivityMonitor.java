/*
 * Connectivity watcher for the application context. isNetworkConnected asks a supplied
 * ConnectivityManager for the active network. register and unregister do no work on the calling
 * thread and only queue a ConnectivityReceiverTask. The flags are volatile so that values written
 * on the executor thread are seen by other threads.
 */
package ndrive;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.Executor;

/**
 * A connectivity monitor that registers and unregisters itself on a serial executor.
 */
public final class ConnectivityMonitor
        implements ConnectivityWatcher {
    public final ConnectivityListener listener;

    public final Context context;
    public final Supplier connectivityManagerSupplier;
    public volatile boolean registered;
    public volatile boolean pendingUpdate;

    public final TypedBroadcastReceiver updateTask = new TypedBroadcastReceiver(this, 7);

    /**
     * SERIAL_EXECUTOR runs queued tasks one at a time, in submission order, across the whole
     * process. A register queued before an unregister therefore runs first.
     */
    public static final Executor executor = AsyncTask.SERIAL_EXECUTOR;

    public ConnectivityMonitor(
            final Context context, final Supplier connectivityManagerSupplier,
            final ConnectivityListener listener) {
        // Keeps the application context, so the monitor does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.connectivityManagerSupplier = connectivityManagerSupplier;
        this.listener = listener;
    }

    public final boolean isNetworkConnected() {
        try {
            final ConnectivityManager connectivityManager =
                    (ConnectivityManager) connectivityManagerSupplier.get();
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network (a null result) counts as disconnected.
            return networkInfo != null && networkInfo.isConnected();
        } catch (final RuntimeException e) {
            if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                Log.w("ConnectivityMonitor", "Failed to determine connectivity status when connectivity changed", e);
            }
            // Default to true;
            return true;
        }
    }

    @Override
    public final boolean register() {
        final ConnectivityReceiverTask task = new ConnectivityReceiverTask(this, 0);
        executor.execute(task);
        // Returns true at once, before the queued task has run.
        return true;
    }

    @Override
    public final void unregister() {
        final ConnectivityReceiverTask task = new ConnectivityReceiverTask(this, 1);
        executor.execute(task);
    }
}
