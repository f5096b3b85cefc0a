package ndrive;

/**
 * A request in flight: the key its result is cached under and the call that loads it.
 */
public final class Pending {
    /** The loading call; its priority decides how its result is handed out. */
    public interface Call {
        int getPriority();
    }

    public final Object key;
    public final Call call;

    public Pending(Object key, Call call) {
        this.key = key;
        this.call = call;
    }
}
