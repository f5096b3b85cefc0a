/*
 * Binder-style callback that receives an ad signal, an ad response, or an integer error code.
 */
package ndrive;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdSignalCallback extends IInterface {
    void onSignalResult(AdSignal signal);

    void onAdResponse(zze response);

    void onError(int code);
}
