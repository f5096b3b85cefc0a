/*
 * Ends a native ad's mapping for the Facebook adapter. On success the adapter and mapper go to the
 * adapter's native callback as loaded. On an error, it logs adapter error 108 and reports a load
 * failure with that code.
 */
package ndrive;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;

import android.util.Log;

/**
 * Kind 21: the end of a native ad's mapping, told to its adapter's native listener: the ad with its
 * mapper, or failure 108.
 */
public final class CompositeListener implements NativeMappingListener {
    public final FacebookNativeListener listener;
    public final int kind;
    public final FacebookNativeMapper mapper;

    public CompositeListener(FacebookNativeListener listener, int kind, FacebookNativeMapper mapper) {
        this.listener = listener;
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public void notifyNativeListener() {
        // The listener's target is cast to the FacebookAdapter, whose mNativeListener receives the
        // outcome.
        FacebookAdapter adapter = (FacebookAdapter) this.listener.target;
        ((MediationNativeCallback) adapter.mNativeListener).onAdLoaded(adapter, this.mapper);
    }

    @Override
    public void onAdapterError(String error) {
        Log.w(FacebookMediationAdapter.TAG, FacebookMediationAdapter.createAdapterError(108, error));
        FacebookAdapter adapter = (FacebookAdapter) this.listener.target;
        ((MediationNativeCallback) adapter.mNativeListener).onAdFailedToLoad(108);
    }
}
