// Stand-in for the Google Mobile Ads SDK's ad service request handler (no ads SDK here).
package ndrive;

public final class AdServiceHandler {
}
