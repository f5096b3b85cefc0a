// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;


// Runs one network's ad: with no ad server a load fails.
public class AdAdapter {
    public final Handler a = new Handler(Looper.getMainLooper());
    public BaseAd c;
    public AdLifecycleListener.LoadListener h;
    public AdLifecycleListener.InteractionListener i;

    public void onAdLoadFailed(MoPubErrorCode errorCode) {
        if (h != null) {
            h.onAdLoadFailed(errorCode);
        }
    }

    // Drops the loaded ad.
    public void c() {
        c = null;
    }
}
