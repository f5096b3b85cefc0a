package ndrive;

/**
 * Watches the device's connectivity between register and unregister; register tells whether the
 * watching was set up.
 */
public interface ConnectivityWatcher {
    boolean register();

    void unregister();
}
