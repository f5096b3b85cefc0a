// Stand-in for Google Play services' connection-failed listener under the name the app-set
// client's copy uses.
package ndrive;

public interface ConnectionFailureCallback extends ConnectionFailedListener {
}
