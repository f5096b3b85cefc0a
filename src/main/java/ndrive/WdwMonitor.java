package ndrive;

import android.content.Context;

import org.json.JSONException;

/**
 * The wrong-way driver monitor the app runs: the monitoring SDK with the app as its listener, and
 * its connection on the app's message bus (SocketEventHandler), where the push service puts the
 * wrong-way events it receives. Each event goes to the SDK's tracker; the state the tracker works
 * out becomes the warning the event source holds (a wrong-way driver ahead, or the user as one).
 */
public final class WdwMonitor extends MonitorEventSink {
    public final WdwEventSource source;
    public final MonitorSdk sdk;

    public WdwMonitor(Context context, WdwEventSource source) {
        this.source = source;
        SdkConfig config = new SdkConfig();
        config.eventSink = this;
        this.sdk = new MonitorSdk(context, config);
        SocketConnection connection = new SocketConnection();
        connection.subscriptions.add(new SocketSubscription("wdw", new SubscriptionClient((message, extra) -> onMessage(message))));
        SocketEventHandler.getInstance(context).listeners.add(connection);
    }

    public final void onMessage(Object message) {
        try {
            sdk.tracker.onEvent(StubServiceAdapter.parseLocationEvent(message.toString()));
        } catch (JSONException e) {
            MonitorSdk.logger.warn(MonitorSdk.logTag, "Wrong-way event not read: " + e.getMessage());
        }
    }

    @Override
    public void onWwdStateChanged(Object state, float distance) {
        WdwWarningType type = state == WwdState.IAmWWD ? WdwWarningType.REPORT_TRAFFIC_JAM
                : state == WwdState.WWDInFront ? WdwWarningType.ACCIDENT : WdwWarningType.NO_WARNING;
        source.state.onNext(new Pair2(type, null));
    }
}
