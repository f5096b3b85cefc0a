/*
 * Turns the outcome of a native ad's mapping into calls on the owning adapter's native listener:
 * success reports the adapter and its mapper as loaded, and an adapter error is logged and then
 * reported as a load failure.
 */
package ndrive;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;

import android.util.Log;

/**
 * Kind 6: the end of a native banner ad's mapping, told to its adapter's native listener: the ad
 * with its mapper, or failure 108.
 */
public final class CompositeCallback implements NativeMappingListener {
    public final int kind;
    public final FacebookNativeListener listener;
    public final FacebookNativeMapper mapper;

    public CompositeCallback(int kind, FacebookNativeListener listener, FacebookNativeMapper mapper, boolean flag) {
        this.kind = kind;
        this.listener = listener;
        this.mapper = mapper;
    }

    @Override
    public void notifyNativeListener() {
        FacebookAdapter adapter = (FacebookAdapter) this.listener.target;
        ((MediationNativeCallback) adapter.mNativeListener).onAdLoaded(adapter, this.mapper);
    }

    @Override
    public void onAdapterError(String error) {
        // The same code 108 goes into the logged message and into onAdFailedToLoad, so the log
        // matches what the mediation listener receives.
        Log.w(FacebookMediationAdapter.TAG, FacebookMediationAdapter.createAdapterError(108, error));
        FacebookAdapter adapter = (FacebookAdapter) this.listener.target;
        ((MediationNativeCallback) adapter.mNativeListener).onAdFailedToLoad(108);
    }
}
