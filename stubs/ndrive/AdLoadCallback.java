// Stand-in for the Google Mobile Ads load callbacks (an ad loaded, or why not). The mediation load
// callback (onLoadSuccess/onLoadFailure) and the load-failure forwarder (onAdLoaded with the error)
// implement it in two shapes, so each takes only its own calls and the others do nothing.
package ndrive;

import com.google.android.gms.ads.internal.client.zze;

public interface AdLoadCallback {
    default Object onLoadSuccess(Object ad) {
        return null;
    }

    default void onLoadFailure(String error) {
    }

    default void onLoadFailure(MediationAdError error) {
    }

    default void onAdLoaded(zze error) {
    }
}
