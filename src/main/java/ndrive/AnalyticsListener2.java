/*
 * Connects a crash-reporting component to the analytics connector once the provider delivers it,
 * buffering event handlers in a shared StateHolder until then. onSubscribe registers under the
 * "clx" origin, or else "crash". On success it replays the buffered handlers into a new adapter
 * and swaps the holder's sink and event logger, all under the holder's lock. addListener and
 * logEvent use whatever sink and logger the holder has at the moment of the call.
 */
package ndrive;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class AnalyticsListener2
implements ProviderHandler<ServiceProvider>,
StateValue,
ListenerSource {
    public final StateHolder listenerState;

    public AnalyticsListener2(StateHolder stateHolder) {
        this.listenerState = stateHolder;
    }

    @Override
    public void onSubscribe(ServiceProvider provider) {
        StateHolder stateHolder = this.listenerState;
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        AnalyticsConnector connector = (AnalyticsConnector)provider.get();
        OriginEventLogger listener = new OriginEventLogger(connector);
        ActionDispatcher2 dispatcher = new ActionDispatcher2(4);
        AnalyticsConnectorImpl connectorImpl = (AnalyticsConnectorImpl)connector;
        // A null handle means registration failed; "clx" is tried first, and "crash" is tried only
        // after that, with a warning if it works.
        ListenerHandle handle = connectorImpl.registerListener("clx", dispatcher);
        if (handle == null) {
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
            handle = connectorImpl.registerListener("crash", dispatcher);
            if (handle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // When both origins fail, the holder keeps its earlier sink and state and events keep
        // going there.
        if (handle == null) {
            Log.w("FirebaseCrashlytics", "Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        }
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        WrapperAdapter wrapperAdapter = new WrapperAdapter(7);
        BlockingEventLogger eventLogger = new BlockingEventLogger(listener, TimeUnit.MILLISECONDS);
        // Holding the holder's lock keeps addListener from adding a handler between the replay and
        // the sink swap, where it would be lost.
        synchronized (stateHolder) {
            for (EventHandler handler : (ArrayList<EventHandler>)stateHolder.listeners) {
                wrapperAdapter.addListener(handler);
            }
            dispatcher.holder = wrapperAdapter;
            dispatcher.source = eventLogger;
            stateHolder.sink = wrapperAdapter;
            stateHolder.state = eventLogger;
        }
    }

    @Override
    public void addListener(EventHandler handler) {
        StateHolder stateHolder = this.listenerState;
        synchronized (stateHolder) {
            // While the sink is still the no-op placeholder, the handler is also buffered so
            // onSubscribe can replay it into the real adapter; the current sink receives it either
            // way.
            if (stateHolder.sink instanceof NoopSink) {
                stateHolder.listeners.add(handler);
            }
            stateHolder.sink.addListener(handler);
        }
    }

    @Override
    public void logEvent(Bundle bundle) {
        // Reads the state without locking, so the event goes to whichever logger is set at the
        // time of the call.
        this.listenerState.state.logEvent(bundle);
    }
}
