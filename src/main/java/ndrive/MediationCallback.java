package ndrive;

import com.google.android.gms.ads.internal.client.zze;

/** Stand-in for the ads SDK's mediation callback (ads are not served here): how an adapter's load ended. */
public interface MediationCallback {
    void onFailure(String message);

    void onFailureWithError(zze error);

    void onAdViewLoaded(Object view);
}
