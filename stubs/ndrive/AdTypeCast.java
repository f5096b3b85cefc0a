// Stand-in for the ad SDK's listenable future (guava's ListenableFuture does the work).
package ndrive;

public interface AdTypeCast extends com.google.common.util.concurrent.ListenableFuture {
}
