// Stand-in for the Google Mobile Ads SDK's primary view of a native ad (no ad is shown here).
package ndrive;

public class PrimaryView {
}
