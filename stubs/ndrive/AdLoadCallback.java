// Stand-in for the Google Mobile Ads mediation load callback (an ad loaded, or why not).
package ndrive;

public interface AdLoadCallback {
    Object onLoadSuccess(Object ad);

    void onLoadFailure(String error);

    void onLoadFailure(MediationAdError error);
}
