// Stand-in for the Google ads SDK's signal service binder interface that SignalServiceProxy calls
// through: a message, and a ping.
package ndrive;

public interface SignalCallback {
    void sendMessage(String message);

    void sendPing();
}
