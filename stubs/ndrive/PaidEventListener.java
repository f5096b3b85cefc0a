// Stand-in for the Google Mobile Ads SDK's remote paid-event listener interface (no ad is loaded here), named
// only in AdLoaderListener's methods.
package ndrive;

public interface PaidEventListener {
}
