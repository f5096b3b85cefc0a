// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.mobileads;

public final class MoPubFullscreen {
    public static final String ADAPTER_NAME = "MoPubFullscreen";

    public AdLifecycleListener.LoadListener b;

    public void onInvalidate() {
        b = null;
    }
}
