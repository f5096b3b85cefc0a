// Stand-in for the ads SDK's dependency graph (ads are not served here): the queue of remote calls.
package ndrive;

public interface RpcTaskQueue {
}
