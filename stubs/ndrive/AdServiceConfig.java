// Stand-in for the Google Mobile Ads SDK's ad service configuration (no ads SDK here: nothing set).
package ndrive;

public final class AdServiceConfig {
}
