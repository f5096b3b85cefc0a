// Stand-in for the ads SDK's overlay an ad web view opens (no ad is shown here); nothing is called on it.
package ndrive;

public interface AdOverlayHandle {
}
