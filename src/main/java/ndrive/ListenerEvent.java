package ndrive;

/**
 * An event for the listeners of one type: onValue hands it to one listener.
 */
public interface ListenerEvent<T> {
    void onValue(T value);
}
