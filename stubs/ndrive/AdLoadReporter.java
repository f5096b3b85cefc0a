// Stand-in for the Google Mobile Ads SDK's reporter of ad load times (that SDK is not part of this build):
// it drops each report.
package ndrive;

public final class AdLoadReporter {
    public void onLoaded(int type, long elapsedMs) {
    }

    public void onLoadFailed(int type, long elapsedMs, Object first, Object second, String message) {
    }
}
