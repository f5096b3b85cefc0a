// Stand-in for the ads SDK's mediation retry trigger (ads are not rebuilt): it holds the builder whose
// listener a retry request is queued on (TaskDispatcher kind 9).
package ndrive;

public final class RetryTrigger {
    public final ListItemBuilder builder;

    public RetryTrigger(ListItemBuilder builder) {
        this.builder = builder;
    }
}
