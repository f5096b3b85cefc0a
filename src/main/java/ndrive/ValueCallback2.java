package ndrive;

/**
 * Callback that is handed one CallbackValue through onValue.
 */
public interface ValueCallback2 {
    void onValue(CallbackValue value);
}
