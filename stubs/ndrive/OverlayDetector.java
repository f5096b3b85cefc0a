// Stand-in for the ads SDK's the overlay detector, which watches an ad's view for other windows over it (ads are not served
// here): no ad is shown, so there is nothing for it to watch or report.
package ndrive;

public final class OverlayDetector {
}
