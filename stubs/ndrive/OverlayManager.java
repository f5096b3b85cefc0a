// Stand-in for the Google Mobile Ads SDK's the overlay manager of an ad view (no ad is shown here).
package ndrive;

public class OverlayManager {
}
