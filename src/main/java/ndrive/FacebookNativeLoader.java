/*
 * Handles Facebook SDK initialization for one native ad request. It holds the adapter, context,
 * placement id, options and extras, and on success passes them unchanged to the adapter's
 * createAndLoadNativeAd. On failure it logs adapter error 104 and reports load failure 104 to the
 * adapter's native listener.
 */
package ndrive;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;

public final class FacebookNativeLoader implements FacebookInitListener {
    public final FacebookAdapter adapter;
    public final Context context;
    public final Bundle extras;
    public final NativeAdOptions listener;
    public final String placementId;

    public FacebookNativeLoader(FacebookAdapter facebookAdapter, Context context, String placementId, NativeAdOptions options, Bundle bundle) {
        this.adapter = facebookAdapter;
        this.context = context;
        this.placementId = placementId;
        this.listener = options;
        this.extras = bundle;
    }

    @Override
    public final void onInitializeError(String str) {
        Log.w(FacebookMediationAdapter.TAG, FacebookMediationAdapter.createAdapterError(104, str));
        FacebookAdapter facebookAdapter = this.adapter;
        // With no native listener there is nothing to notify, though the warning above is still
        // logged.
        if (facebookAdapter.mNativeListener != null) {
            ((MediationListener) facebookAdapter.mNativeListener).onLoadFailed(104);
        }
    }

    @Override
    public final void onInitializeSuccess() {
        FacebookAdapter facebookAdapter = this.adapter;
        Context context = this.context;
        String str = this.placementId;
        NativeAdOptions options = this.listener;
        Bundle bundle = this.extras;
        facebookAdapter.createAndLoadNativeAd(context, str, options, bundle);
    }
}
