package ndrive;

/** Hears that the device went online (true) or offline (false). */
public interface ConnectivityListener {
    void onConnectivityChanged(boolean isConnected);
}
