// Stand-in for Google Play services' "services not available" failure (Play services are not on
// this machine).
package ndrive;

public class PlayServicesException extends Exception {
}
