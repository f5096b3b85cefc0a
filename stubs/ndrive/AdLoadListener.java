// Stand-in for the Google Mobile Ads SDK's ad load listener (no ad loads here): told when an ad
// has loaded (AdLifecycleObserver).
package ndrive;

public interface AdLoadListener {
    void onAdLoaded();
}
