// Stand-in for the Google Mobile Ads Facebook mediation adapter's internal native-ad request.
package ndrive;

public final class FacebookNativeRequest {
    public Object adapter;
}
