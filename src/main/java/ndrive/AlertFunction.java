package ndrive;

/** kind 15: keeps the alert observer's data updates (its objects, not the closing status). */
public final class AlertFunction implements Predicate {
    public final int kind;

    public AlertFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        return value instanceof JsonObjectWrapper;
    }
}
