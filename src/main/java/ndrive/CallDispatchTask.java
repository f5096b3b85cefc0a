package ndrive;

/**
 * A call run on the dispatcher: DispatchRunnable4 kinds 2 and 3 tell its callback how it ended.
 */
public final class CallDispatchTask {
    public final HttpCall call;

    public CallDispatchTask(HttpCall call) {
        this.call = call;
    }
}
