/*
 * Binder interface for an ad view that reports whether it is ready and takes an ad size.
 */
package ndrive;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzs;

public interface AdViewInterface extends IInterface {
    boolean isReady();

    void setAdSize(zzs zzsVar);
}
