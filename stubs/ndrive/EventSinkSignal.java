// Stand-in for the ad SDK's signal fed by an event sink. No signal is collected.
package ndrive;

public final class EventSinkSignal {
    public final EventSink sink;

    public EventSinkSignal(EventSink sink) {
        this.sink = sink;
    }
}
