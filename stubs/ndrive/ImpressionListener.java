// Stand-in for the Google Mobile Ads SDK's impression listener: told when an ad was seen.
package ndrive;

public interface ImpressionListener {
    void onImpression();
}
