// Stand-in for the Google Mobile Ads mediation native listener as a network adapter holds it (no ad
// loads here).
package ndrive;

public interface NativeAdapterListener {
}
