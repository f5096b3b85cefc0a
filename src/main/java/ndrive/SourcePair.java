package ndrive;

import java.util.Arrays;

/**
 * A source subscribed only once another task has completed (kind 1, the only one built): the
 * task's error ends it instead, and the task's values, if any, are passed on before the source's.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SourcePair extends ObservableCore {
    public final ObservableCore source;
    public final int kind;
    public final ObservableCore other;

    public SourcePair(ObservableCore source, int kind, ObservableCore other) {
        this.source = source;
        this.kind = kind;
        this.other = other;
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        concatCore(Arrays.asList(other, source)).subscribe(subscriber);
    }
}
