// Stand-in for the ad SDK's ad request options (none are set).
package ndrive;

public final class RequestOptions {
}
