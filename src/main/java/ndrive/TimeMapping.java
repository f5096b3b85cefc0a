package ndrive;

/**
 * The steps of the AIDL time call (binder code 12), by kind: 6 passes the fetched time on; 7 turns
 * it into the task the call waits for, which completes once the time is there (the client is told
 * only of the completion).
 */
public final class TimeMapping implements Reducer {
    public final int kind;

    public TimeMapping(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (this.kind == 7) {
            return CompletableTask.wrap(new JustResult(value));
        }
        return value;
    }
}
