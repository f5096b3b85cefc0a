// Stand-in for the ads SDK's signal request builder (no ad is served here): the source of a
// request's bundle and the request it starts from.
package ndrive;

public final class SignalBuilder {
    public final Object source;
    public final Object baseRequest;

    public SignalBuilder(BundleSource source, SignalRequest baseRequest) {
        this.source = source;
        this.baseRequest = baseRequest;
    }
}
