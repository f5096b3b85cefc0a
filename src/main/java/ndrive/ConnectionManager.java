/*
 * Manages a connection to a set of Google Play services API clients through a replaceable state
 * object. Each public call and each callback is forwarded to the current state, which starts as an
 * IdleState. Callbacks from the services take the shared lock before touching the state.
 * resetState installs a fresh idle state under that lock and wakes any thread waiting on the
 * condition. isConnected and isConnecting read the volatile state without locking.
 */
package ndrive;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ConnectionManager implements ConnectionController, ConnectionResultCallback {
    public final Lock lock;
    public final Context context;
    public final com.google.android.gms.common.GoogleApiAvailability apiAvailability;
    public final WorkSpecDao callbacks;
    public final Condition condition;
    public final ApiClientOwner listener;
    public final StateHandler handler;
    public final ClientBuilder clientCallbacks;
    /**
     * Emptied by clearPending, and only when the state reports that its disconnect succeeded.
     */
    public final HashMap pendingResults = new HashMap();
    public final Map clientMap2;
    public int retryCount;
    public final Map clientMap;
    /**
     * Volatile so the instanceof checks in isConnected and isConnecting see the latest state
     * without taking the lock; resetState writes it under the lock.
     */
    public volatile ConnectionState state;
    public final GoogleConnectionCallbacks clientOptions;

    public ConnectionManager(Context context, ApiClientOwner owner, Lock lock, Looper looper, com.google.android.gms.common.GoogleApiAvailability apiAvailability, Map map, WorkSpecDao workSpecDao, Map map2, ClientBuilder clientBuilder, ArrayList arrayList, GoogleConnectionCallbacks googleConnectionCallbacks) {
        this.context = context;
        this.lock = lock;
        this.apiAvailability = apiAvailability;
        this.clientMap = map;
        this.callbacks = workSpecDao;
        this.clientMap2 = map2;
        this.clientCallbacks = clientBuilder;
        this.listener = owner;
        this.clientOptions = googleConnectionCallbacks;
        int size = arrayList.size();
        // Each relay gets this manager as its helper before the handler and state exist, so relays
        // can reach it once callbacks begin.
        for (int i = 0; i < size; i++) {
            ((ConnectionCallbackRelay) arrayList.get(i)).helper = this;
        }
        this.handler = new StateHandler(this, looper, 1);
        // The condition comes from the same lock, so a thread waiting on it must hold that lock;
        // resetState signals it after installing a new state.
        this.condition = lock.newCondition();
        this.state = new IdleState(this, 18);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        Lock lock = this.lock;
        lock.lock();
        try {
            this.state.onConnected(bundle);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        Lock lock = this.lock;
        lock.lock();
        try {
            this.state.onConnectionSuspended(cause);
        } finally {
            lock.unlock();
        }
    }

    @Override // ndrive.ConnectionController
    public final boolean isConnected() {
        return this.state instanceof ConnectedState;
    }

    @Override // ndrive.ConnectionController
    public final PendingApiCall submit(PendingApiCall call) {
        // The call is prepared before the state sees it, whatever the state then does with it.
        call.prepare();
        return this.state.submit(call);
    }

    @Override // ndrive.ConnectionController
    public final void connect() {
        this.state.connect();
    }

    @Override // ndrive.ConnectionController
    public final boolean isConnecting() {
        return this.state instanceof ConnectingState;
    }

    @Override // ndrive.ConnectionController
    public final void clearPending() {
        // Pending results are kept unless the state's disconnect returns true.
        if (this.state.disconnect()) {
            this.pendingResults.clear();
        }
    }

    @Override // ndrive.ConnectionController
    public final PendingApiCall execute(QueuedApiCall call) {
        call.prepare();
        this.state.execute(call);
        // Returns the same call it was given, after the state has handled it.
        return call;
    }

    @Override // ndrive.ConnectionController
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        printWriter.append((CharSequence) str).append("mState=").println(this.state);
        Map map = this.clientMap2;
        // Each API descriptor key is looked up in clientMap by its key; a missing client fails the
        // not-null check.
        for (Object key : map.keySet()) {
            String valueOf = String.valueOf(str);
            ApiDescriptor api = (ApiDescriptor) key;
            printWriter.append((CharSequence) str).append((CharSequence) api.name).println(":");
            DumpableClient client = (DumpableClient) this.clientMap.get(api.key);
            ActionBarController.checkNotNull(client);
            // Nested output is indented two spaces past the caller's prefix.
            client.dump(valueOf.concat("  "), printWriter);
        }
    }

    public final void resetState() {
        Lock lock = this.lock;
        lock.lock();
        try {
            this.state = new IdleState(this, 18);
            // begin runs while the lock is still held and before waiters wake, so any waiter sees
            // a state that has already begun.
            this.state.begin();
            this.condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    @Override // ndrive.ConnectionResultCallback
    public final void onConnectionResult(ConnectionResult connectionResult, ApiDescriptor key, boolean b) {
        Lock lock = this.lock;
        lock.lock();
        try {
            this.state.onConnectionResult(connectionResult, key, b);
        } finally {
            lock.unlock();
        }
    }
}
