// Stand-in for the media player library's analytics "events" callback (the app's copy in ndrive). Kind 25: hands each analytics listener
// the player and the flagged events with their event times (AnalyticsCollector.eventTimes).
package ndrive;

public final class IterationFinishedCallback implements IterationFinishedEvent {
    public final Object owner;
    public final int kind;
    public final Object value;

    public IterationFinishedCallback(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void invoke(Object listener, SparseBooleanKeys flags) {
        if (kind == 25) {
            ((SyncListener) listener).onDeliver((Player) value, new EventDispatcher(flags, ((AnalyticsCollector) owner).eventTimes));
        }
    }
}
