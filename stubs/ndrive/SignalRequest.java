// Stand-in for the ads SDK's signal request (no ad is served here), and the metadata a request has
// when nothing else is given.
package ndrive;

public final class SignalRequest {
    public static final RequestMeta DEFAULT_META = new RequestMeta();
}
