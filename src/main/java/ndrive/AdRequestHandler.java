/*
 * Interface for accepting an ad request and reporting whether the handler is ready.
 */
package ndrive;

import com.google.android.gms.ads.internal.client.zzl;

public interface AdRequestHandler {
    boolean handleAdRequest(zzl request, String adUnitId, CoroutineLauncher launcher, AdRequestCallback callback);

    boolean isReady();
}
