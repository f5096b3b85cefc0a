// Stand-in for the Google Mobile Ads mediation load callback (no ad loads here): a failure message,
// or the loaded ad, for which it gives back the ad's event callback.
package ndrive;

public interface MediationLoadCallback {
    void onFailure(String message);

    Object onSuccess(Object ad);
}
