/*
 * Keeps a foreground/background flag and a started flag and reacts when they change.
 * updateForeground sends the new state to each pending ad session's web view and starts or stops
 * the background ticker. The Object fields client, receiver and receivers are cast to different
 * types by different methods: client is a context, a service client or a long array; receiver is a
 * broadcast receiver, a request context or a boolean array; receivers is a tracker, an int array,
 * a weak map or a lock. Each method therefore relies on those fields holding its own types. start
 * registers a screen-state receiver once, and onConnected sends one request through the service
 * client and then disconnects.
 */
package ndrive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzfkg;

import java.util.Collections;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class ForegroundMonitor implements ConnectionCallbacks, ConnectionFailedListener {
    public static final ForegroundMonitor instance = new ForegroundMonitor();
    public Object client;
    public boolean inBackground;
    public Object receiver;
    public Object receivers;
    public boolean started;

    /**
     * Does nothing when the value is unchanged. While not started it records the new value but
     * notifies nobody and leaves the ticker alone.
     */
    public static void updateForeground(ForegroundMonitor monitor, boolean inBackground) {
        if (monitor.inBackground != inBackground) {
            monitor.inBackground = inBackground;
            if (monitor.started) {
                monitor.notifyStateChanged();
                // The ticker is touched only when receivers is non-null. Returning to the
                // foreground starts it. Going to the background removes its pending tick and sets
                // the handler to null.
                if (((SpeedTracker) monitor.receivers) != null) {
                    if (!monitor.inBackground) {
                        BackgroundTicker.INSTANCE.getClass();
                        BackgroundTicker.start();
                    } else {
                        BackgroundTicker.INSTANCE.getClass();
                        Handler handler = BackgroundTicker.handler;
                        if (handler != null) {
                            handler.removeCallbacks(BackgroundTicker.tick);
                            BackgroundTicker.handler = null;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    public final void notifyStateChanged() {
        boolean foregrounded = !this.inBackground;
        // Walks an unmodifiable view of the registry's pending sessions and skips any whose web
        // view reference has been cleared. Each remaining web view receives setState with
        // foregrounded or backgrounded.
        Iterator it = Collections.unmodifiableCollection(ListRegistry.INSTANCE.pending).iterator();
        while (it.hasNext()) {
            SessionPublisher publisher = ((AdSession) it.next()).publisher;
            if (publisher.webViewRef.get() != null) {
                String state = foregrounded ? "foregrounded" : "backgrounded";
                HandlerHelper.invoke(publisher.getWebView(), "setState", state);
            }
        }
    }

    /**
     * Compares each counter in client with the previous active state stored in receiver. It writes
     * 1 into receivers when a counter became active (above zero), 2 when it became inactive and 0
     * when unchanged. For example, counts {3,0} after states {false,true} give {1,2}. It returns
     * that same array, or null unless the monitor is started and not in the background.
     */
    public int[] consumeChanges() {
        int[] changes;
        synchronized (this) {
            if (this.started && !this.inBackground) {
                int length = ((long[]) this.client).length;
                for (int i = 0; i < length; i++) {
                    int change = 1;
                    boolean active = ((long[]) this.client)[i] > 0;
                    boolean[] previous = (boolean[]) this.receiver;
                    if (active != previous[i]) {
                        int[] states = (int[]) this.receivers;
                        if (!active) {
                            change = 2;
                        }
                        states[i] = change;
                    } else {
                        ((int[]) this.receivers)[i] = 0;
                    }
                    previous[i] = active;
                }
                // Setting these makes every further call return null until both flags are reset
                // elsewhere.
                this.inBackground = true;
                this.started = false;
                changes = (int[]) this.receivers;
            } else {
                changes = null;
            }
        }
        return changes;
    }

    /**
     * Only the first call while not started does anything. The application context is preferred,
     * and the given context is used when that is null.
     */
    public final synchronized void start(Context context) {
        if (!this.started) {
            Context applicationContext = context.getApplicationContext();
            this.client = applicationContext;
            if (applicationContext == null) {
                this.client = context;
            }
            Flags.initialize((Context) this.client);
            // The initial background state is read from the START_IN_BACKGROUND config value after
            // Flags.initialize has run with the chosen context.
            this.inBackground = ((Boolean) ConfigRegistry.INSTANCE.values.get(Flags.START_IN_BACKGROUND)).booleanValue();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            intentFilter.addAction("android.intent.action.USER_PRESENT");
            // registerReceiver is called directly unless USE_RECEIVER_COMPAT is set and the device
            // runs API 33 (TIRAMISU) or newer, in which case ReceiverCompat does the registration.
            if (!((Boolean) ConfigRegistry.INSTANCE.values.get(Flags.USE_RECEIVER_COMPAT)).booleanValue() || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                ((Context) this.client).registerReceiver((TypedBroadcastReceiver) this.receiver, intentFilter);
            } else {
                ReceiverCompat.register((Context) this.client, (TypedBroadcastReceiver) this.receiver, intentFilter);
            }
            // started is set only after registration returns, so a call that throws during
            // registration leaves the next call free to try again.
            this.started = true;
        }
    }

    /**
     * Disconnects only when the client is connected or connecting, then flushes pending binder
     * commands. All of this runs while holding the receivers object as a lock, the same lock
     * onConnected holds.
     */
    public final void disconnect() {
        synchronized (this.receivers) {
            if (((GmsServiceClient) this.client).isConnected() || ((GmsServiceClient) this.client).isConnecting()) {
                ((GmsServiceClient) this.client).disconnect();
            }
            Binder.flushPendingCommands();
        }
    }

    /**
     * In the background state the receiver is only removed from the weak map held in receivers.
     * Otherwise it is unregistered from the given context.
     */
    public final synchronized void unregister(BroadcastReceiver broadcastReceiver, Context context) {
        if (this.inBackground) {
            ((WeakHashMap) this.receivers).remove(broadcastReceiver);
        } else {
            context.unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public final void onConnected() {
        // inBackground works as a once-only guard here. It is set before sending, so a repeated
        // onConnected sends nothing more.
        synchronized (this.receivers) {
            if (!this.inBackground) {
                this.inBackground = true;
                try {
                    BaseProxy proxy = ((ServiceProxy) ((GmsServiceClient) this.client).getService());
                    zzfkg request = new zzfkg(1, ((RequestContext) this.receiver).getData());
                    Parcel data = proxy.obtainParcel();
                    ParcelHelper.writeParcelable(data, request);
                    // The request parcel is sent with transaction code 2 through the proxy taken
                    // from the connected service.
                    proxy.transact(2, data);
                } catch (Exception ignored) {
                    // failures are ignored; the client is disconnected either way
                } finally {
                    disconnect();
                }
            }
        }
    }
}
