// Stand-in for the ads SDK's ad-loader interface (binder side; its service is not here): what an
// ad loader (FallbackAdListener) answers.
package ndrive;

import com.google.android.gms.ads.internal.client.zzl;

public abstract class AdLoaderBase {
    public abstract void loadAd(zzl request);

    public abstract void loadAds(zzl request, int count);

    public abstract String getLabel();

    public abstract String getDetails();

    public abstract boolean isLoading();
}
