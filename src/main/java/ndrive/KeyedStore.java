package ndrive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * A task run on a client's handler, chosen by kind. Kind 20: the client's connection is done with,
 * so it leaves the manager's list of connections (under the manager's lock). As a keyed store, its
 * target is the map of pending entries (AccountManager2's pending batches by key), taken out under
 * the store's Mutex (process; put and load in KeyedStores.kt). Kind 5 is
 * FoursquareVenueProvider's search of one venue again by name near its location (target the
 * provider, arg the query): a venues search, as ListItemBuilder kind 8 is.
 */
public class KeyedStore implements Runnable, VenueRequestHandler {
    public final Object target;
    public final int kind;
    public final Object arg;
    public final Mutex mutex = MutexKt.Mutex(false);

    public KeyedStore(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    /** A keyed store over the given map of pending entries. */
    public KeyedStore(Map<Object, Object> pending) {
        this(pending, 0, null);
    }

    public KeyedStore(int kind, Object target, Object arg, boolean flag) {
        this(target, kind, arg);
    }

    @Override
    public final String buildUrl(String locale) {
        return VenueRequestHandler.venueSearchUrl((FoursquareVenueProvider) this.target, (SearchQuery) this.arg, locale);
    }

    @Override
    public final ArrayList parseVenues(AddressText center, JSONObject json) {
        return FoursquareVenueProvider.parseVenues((FoursquareVenueProvider) this.target, center, json);
    }

    @Override
    public final void run() {
        ServiceManager manager = (ServiceManager) this.target;
        synchronized (manager.lock) {
            manager.connections.remove(this.arg);
        }
    }

    /**
     * Takes every pending entry out of the store (its target map), with the store's Mutex held (the
     * wait for it is the one suspension; SuspendingContinuation is the state), and answers them as
     * a map in the store's order.
     */
    public Object process(Continuation completion) {
        SuspendingContinuation state;
        if (completion instanceof SuspendingContinuation && (((SuspendingContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            state = (SuspendingContinuation) completion;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new SuspendingContinuation(this, completion);
        }
        Object result = state.result;
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                state.state = this;
                state.context = this.mutex;
                state.label = 1;
                if (state.context.lock(null, state) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            Map entries = (Map) state.state.target;
            Map taken = new LinkedHashMap(entries);
            entries.clear();
            return taken;
        } finally {
            state.context.unlock(null);
        }
    }
}
