// Stand-in for the ad SDK's future of collected ad signals (guava's ListenableFuture does the work).
package ndrive;

public interface SignalFuture extends AdTypeCast {
}
