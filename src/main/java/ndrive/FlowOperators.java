package ndrive;

/** Operators on the streams FlowFactory makes. */
public final class FlowOperators {
    private FlowOperators() {
    }

    /** The stream, its work run on the scheduler. */
    public static Observable2 runOn(Observable2 stream, Scheduler scheduler) {
        return stream.subscribeOn(scheduler);
    }
}
