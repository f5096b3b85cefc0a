// Stand-in for the ads SDK's ad web view (none is made here: no ad is shown): the surface the ad
// host, its view registry and its overlays work through.
package ndrive;

public interface AdHolder extends AdWebViewBridge {
}
