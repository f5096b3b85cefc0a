// Stand-in for the ads SDK's ad state of its web view (no ad is shown here): told when the ad has
// loaded; release lets its resources go.
package ndrive;

public interface AdStateOwner {
    void onAdLoaded();

    void release();
}
