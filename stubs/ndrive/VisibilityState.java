// Stand-in for the Google Mobile Ads SDK's visibility state of an ad view (no ad is shown here).
package ndrive;

public class VisibilityState {
}
