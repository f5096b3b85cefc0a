// Stand-in for Google Play services' API client that owns a ConnectionManager (Play services are not
// on this machine).
package ndrive;

public interface ApiClientOwner {
}
