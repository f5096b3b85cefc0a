// Stand-in for the Google Mobile Ads mediation bridge between an adapter and its host.
package ndrive;

public final class AdCallbackBridge {
    public final AdapterHost host;

    public AdCallbackBridge(AdapterHost host) {
        this.host = host;
    }
}
