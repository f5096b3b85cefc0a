package ndrive;

/**
 * The end of the feedback sending (TaskRunnable kind 10): kind 28 turns whatever the sending gave
 * into "sent" (true), kind 29 turns its error into "not sent" (false).
 */
public final class FeedbackResultMapper implements Reducer {
    public final int kind;

    public FeedbackResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return Boolean.valueOf(kind == 28);
    }
}
