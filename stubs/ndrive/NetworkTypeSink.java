// Stand-in for the media player SDK's network type observer (its internals are not served): it
// keeps the last network type code a connectivity broadcast or a telephony callback reported.
package ndrive;

public final class NetworkTypeSink {
    public int networkType;

    public static void setNetworkType(NetworkTypeSink sink, int networkType) {
        synchronized (sink) {
            sink.networkType = networkType;
        }
    }
}
