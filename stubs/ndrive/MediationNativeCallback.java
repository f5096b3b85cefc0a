// Stand-in for the Google Mobile Ads mediation native listener (no ad loads here): what an adapter
// tells it of a native ad's load.
package ndrive;

import com.google.ads.mediation.facebook.FacebookAdapter;

public interface MediationNativeCallback {
    void onAdLoaded(FacebookAdapter adapter, FacebookNativeMapper mapper);

    void onAdFailedToLoad(int errorCode);
}
