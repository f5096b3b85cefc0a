// Stand-in for the ads SDK's signal provider (no ad is served here): the builder of its signal
// requests, and the signals its last request gave.
package ndrive;

public final class SignalProvider {
    public final SignalBuilder client;
    public volatile Object signals;

    public SignalProvider(SignalBuilder client) {
        this.client = client;
    }
}
