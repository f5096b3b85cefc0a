// Stand-in for the ads SDK's bidding load request (no ad loads here): the listener told how it went.
package ndrive;

public final class RtbLoadRequest {
    public final RtbLoadListener listener;

    public RtbLoadRequest(RtbLoadListener listener) {
        this.listener = listener;
    }
}
