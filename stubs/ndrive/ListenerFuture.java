// Stand-in for Guava's listenable future type under the name the copied future wrapper uses.
package ndrive;

public interface ListenerFuture extends com.google.common.util.concurrent.ListenableFuture {
}
