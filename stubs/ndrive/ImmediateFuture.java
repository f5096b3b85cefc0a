// Stand-in for the ad SDK's future that is done at once (ImmediateResult is one).
package ndrive;

public interface ImmediateFuture extends PendingFuture {
}
