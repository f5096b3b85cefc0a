package ndrive;

import com.google.android.gms.ads.internal.client.zzs;

/**
 * Receives the outcome of an ad request as a zzs value.
 */
public interface AdResultCallback {
    void onAdResult(zzs config);

    /** Receives the options the ad request was made with. */
    void onOptions(Object options);
}
