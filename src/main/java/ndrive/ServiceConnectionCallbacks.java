package ndrive;

/** Hears a bound service connect, and its connection drop (with the cause). */
public interface ServiceConnectionCallbacks {
    void onConnected();

    void clearAndNotifyService(int cause);
}
