// Stand-in for the Google Mobile Ads SDK's ad manager (ad services are not rebuilt): what an ad
// loader hands its load, resume and destroy calls to.
package ndrive;

import com.google.android.gms.ads.internal.client.zzl;

public interface AdManager {
    void setListener(Object listener);

    void loadAd(zzl request);

    void resume(SignalContext context);

    void destroy();
}
