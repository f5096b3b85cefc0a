/*
 * Declares an Android IInterface callback set for ad lifecycle events, with failure reported as an
 * int code or a zze value.
 */
package ndrive;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventListener extends IInterface {
    void onAdClicked();

    void onAdClosed();

    void onAdCompleted();

    void onAdError(int i);

    void onAdFailed(zze zze);

    void onAdImpression();

    void onAdLoaded();

    void onAdOpened();

    void onAdStarted();
}
