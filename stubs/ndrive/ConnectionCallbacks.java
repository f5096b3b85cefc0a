// Stand-in for Google Play services' client connection callbacks as the copied ad code implements
// them (Play services are not on this machine, so no client ever connects and calls them).
package ndrive;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
