package ndrive;

/** Holds an engine observer object; kind tells what it observes (10: distance markers). */
public final class ObserverHandle {
    public final Object observer;
    public final int kind;

    public ObserverHandle(Object observer, int kind) {
        this.observer = observer;
        this.kind = kind;
    }
}
