// Stand-in for the Google Mobile Ads native-ad request options a mediation adapter is handed (no ad
// loads here, so it holds nothing).
package ndrive;

public final class NativeAdOptions {
}
