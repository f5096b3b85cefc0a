// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.mobileads;

public final class MoPubInline {
    public static final String ADAPTER_NAME = "MoPubInline";

    public interface Listener {
        void onAdFailed(MoPubErrorCode errorCode);
    }

    public Listener c;
}
