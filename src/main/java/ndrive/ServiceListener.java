package ndrive;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Binder callback reporting readiness, a response or an integer error code.
 */
public interface ServiceListener extends IInterface {
    void onReady();

    void onResult(zze adResponse);

    void onError(int i);

    // The rewarded-ad load callback stub calls the same three under the load callback's names.
    default void onAdLoaded() {
        onReady();
    }

    default void onAdLoadError(int errorCode) {
        onError(errorCode);
    }

    default void onAdFailedToLoad(zze error) {
        onResult(error);
    }
}
