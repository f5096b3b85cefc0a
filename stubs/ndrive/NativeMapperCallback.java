// Stand-in for the ads SDK's bidding native ad callback interface (no ad loads here): the mapper
// loaded (code 1), a failure message (2) or an ad error (3). NativeAdCallback is the first commit's
// native ad loaded listener, so this one has a name of its own.
package ndrive;

import com.google.android.gms.ads.internal.client.zze;

public interface NativeMapperCallback {
    void onMapperLoaded(NativeAdMapper mapper);

    void onFailedToLoad(String message);

    void onAdLoaded(zze error);
}
