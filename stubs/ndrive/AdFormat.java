// Stand-in for the ads SDK's ad format of a request (banner, interstitial, rewarded, ...) (ads are not served here):
// a type the ads graph reads its providers' values as; no ad is loaded, so it holds nothing.
package ndrive;

public final class AdFormat {
}
