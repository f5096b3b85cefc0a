package ndrive;

/**
 * One event, handed to each listener in turn.
 */
public interface ListenerInvocation {
    void accept(Object listener);
}
