// Stand-in for Google Play services' API call that runs once its client is connected (Play services
// are not on this machine).
package ndrive;

public interface QueuedApiCall extends PendingApiCall {
}
