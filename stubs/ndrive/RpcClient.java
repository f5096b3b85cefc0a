// Stand-in for the ads SDK's dependency graph (ads are not served here): a client with its queue of remote
// calls; no call is made.
package ndrive;

public final class RpcClient {
    public final ApiClient client;
    public final RpcTaskQueue tasks;

    public RpcClient(ApiClient client, RpcTaskQueue tasks) {
        this.client = client;
        this.tasks = tasks;
    }
}
