// Stand-in for Play services' connection-failed listener under the name the ads SDK's copies use.
package ndrive;

public interface ConnectionFailedCallback extends ConnectionFailedListener {
}
