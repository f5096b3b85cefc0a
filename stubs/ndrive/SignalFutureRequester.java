// Stand-in for the ad SDK's signal requester that answers with a future (SignalRequester is the
// first commit's void one); no ads are served here, so nothing implements it.
package ndrive;

public interface SignalFutureRequester {
    SignalFuture request();
}
