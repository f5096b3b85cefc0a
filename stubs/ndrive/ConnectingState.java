// Stand-in for Google Play services' connecting state (Play services are not on this machine, so no
// ConnectionManager reaches it).
package ndrive;

public abstract class ConnectingState implements ConnectionState {
}
