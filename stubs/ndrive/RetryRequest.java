// Stand-in for the ads SDK's mediation retry request (ads are not rebuilt): a request for the builder's
// load again, queued on its owner (TaskDispatcher kind 9).
package ndrive;

public final class RetryRequest {
    public final ListItemBuilder builder;
    public MediationRequestQueue owner;

    public RetryRequest(ListItemBuilder builder) {
        this.builder = builder;
    }
}
