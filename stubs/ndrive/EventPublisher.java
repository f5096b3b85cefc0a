// Stand-in for the ad SDK's event publisher the ad service (Installer) is handed (SwitchingProvider
// kind 1, a kind nothing builds); the ad service never calls it. EventForwardJob sends its events to output.
package ndrive;

public final class EventPublisher {
    public ApiService2 output;
}
