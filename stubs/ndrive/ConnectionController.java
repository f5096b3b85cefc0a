// Stand-in for Google Play services' client connection manager interface, as ConnectionManager
// implements it (Play services are not on this machine, so no client ever connects).
package ndrive;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface ConnectionController {
    boolean isConnected();

    PendingApiCall submit(PendingApiCall call);

    void connect();

    boolean isConnecting();

    void clearPending();

    PendingApiCall execute(QueuedApiCall call);

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
