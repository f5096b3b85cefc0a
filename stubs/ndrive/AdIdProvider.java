// Stand-in for the ads SDK's provider of the advertising id signal (ads are not served here):
// a type the ads graph reads its providers' values as; no ad is loaded, so it holds nothing.
package ndrive;

public final class AdIdProvider {
}
