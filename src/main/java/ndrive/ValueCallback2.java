package ndrive;

/**
 * An event for the listeners of one type: onValue hands it to one listener.
 */
public interface ValueCallback2<T> {
    void onValue(T value);
}
