// Stand-in for the ads SDK's ad-event listener type: CLICKED tells a listener of its set that
// the ad was clicked.
package ndrive;

public interface AdEvents {
    Acceptor CLICKED = listener -> ((AdClickListener) listener).onAdClicked();
}
