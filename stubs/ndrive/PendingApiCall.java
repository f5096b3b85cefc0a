// Stand-in for Google Play services' pending API call (Play services are not on this machine, so no
// call is ever run): it is prepared before a connection state takes it.
package ndrive;

public interface PendingApiCall {
    void prepare();
}
