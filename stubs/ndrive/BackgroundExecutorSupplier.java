// Stand-in for the ads SDK's dependency graph (ads are not served here): a background executor made of its
// client and scheduled executor, by kind; it runs no ad task.
package ndrive;

public final class BackgroundExecutorSupplier {
    public final ApiClient client;
    public final int kind;
    public final ScheduledExecutorSupplier scheduled;

    public BackgroundExecutorSupplier(ApiClient client, int kind, ScheduledExecutorSupplier scheduled) {
        this.client = client;
        this.kind = kind;
        this.scheduled = scheduled;
    }
}
