// Stand-in for the Play services client that owns pending connection requests (its services are
// not reached here): the last connection failure it saw and who is told of connection results.
package ndrive;

public class ConnectionOwner extends GmsClientBase {
    public ConnectionReportListener tracker;
    public int errorCode;
    public long errorTimestamp;
}
