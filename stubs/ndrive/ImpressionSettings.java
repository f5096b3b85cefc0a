// Stand-in for the Google Mobile Ads SDK's impression settings: whether impressions are reported.
package ndrive;

public interface ImpressionSettings {
    boolean isReportingEnabled();
}
