// Stand-in for the Google Mobile Ads SDK's impression configuration of an ad: whether its
// impressions are reported to the ad's script.
package ndrive;

public class ImpressionConfig implements ImpressionSettings {
    public final boolean reportingEnabled;

    public ImpressionConfig(boolean reportingEnabled) {
        this.reportingEnabled = reportingEnabled;
    }

    @Override
    public boolean isReportingEnabled() {
        return reportingEnabled;
    }
}
