/*
 * Base listener for ad events: subclasses must handle failures, while every other callback
 * defaults to an empty body.
 */
package ndrive;

public abstract class AdCallback {
    public void onAdLoaded() {}

    public abstract void onAdFailed(AdErrorInfo errorCode);

    public void onAdClosed() {}

    public void onAdOpened() {}

    public void onAdImpression() {}

    public void onAdClicked() {}
}
