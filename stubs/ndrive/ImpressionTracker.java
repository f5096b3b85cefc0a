// Stand-in for the Google Mobile Ads SDK's impression tracker of an ad view (no ad is shown here).
package ndrive;

public class ImpressionTracker {
}
