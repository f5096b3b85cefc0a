// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.mobileads;

import android.graphics.Point;


public interface MoPubAd extends AdLifecycleListener.LoadListener, AdLifecycleListener.FullscreenInteractionListener {
    AdViewController getAdViewController();

    Point resolveAdSize();
}
