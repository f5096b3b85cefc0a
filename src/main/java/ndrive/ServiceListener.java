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
}
