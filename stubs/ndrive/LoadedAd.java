// Stand-in for the Google Mobile Ads mediation adapter's loaded ad.
package ndrive;

public interface LoadedAd {
}
