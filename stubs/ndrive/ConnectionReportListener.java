// Stand-in for Play services' connection progress callback (outside code): told of each
// connection result.
package ndrive;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionReportListener {
    void record(ConnectionResult result);
}
