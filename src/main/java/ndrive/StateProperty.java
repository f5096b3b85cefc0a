package ndrive;

/**
 * A property whose value lives in a subject: callers read the subject's latest value and write by
 * feeding the subject.
 */
public final class StateProperty {
    public final Object subject;
    public final int kind;

    public StateProperty(Object subject, int kind) {
        this.subject = subject;
        this.kind = kind;
    }
}
