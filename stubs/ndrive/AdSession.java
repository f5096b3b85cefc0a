// Stand-in for the ad measurement SDK's ad session (ads are not served here, so none is created).
package ndrive;

public final class AdSession {
    public SessionPublisher publisher;
}
