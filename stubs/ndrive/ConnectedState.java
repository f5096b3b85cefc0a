// Stand-in for Google Play services' connected state (Play services are not on this machine, so no
// ConnectionManager reaches it).
package ndrive;

public abstract class ConnectedState implements ConnectionState {
}
