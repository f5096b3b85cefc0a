// Stand-in for the ads SDK's the interceptor that reports an ad overlay's start (ads are not served
// here): no ad is shown, so there is nothing for it to watch or report.
package ndrive;

public final class OverlayStartInterceptor {
}
