// Stand-in for the Google Mobile Ads SDK's load-failure reporter (no ad loads here): a failed load
// is logged with the ad unit it was for.
package ndrive;

public class AdErrorReporter {
    public static String toMessage(AdErrorInfo error) {
        return error.code + ": " + error.message;
    }

    public void reportFailure(String message, String adUnitId) {
        AdsLogger.warn("Ad failed to load for " + adUnitId + ": " + message);
    }
}
