// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.mobileads;

// A loaded ad of one network; none is ever loaded.
public abstract class BaseAd {
    // impression already tracked by the network
    public boolean a;

    // Tracks the impression.
    public void c() {
        a = true;
    }
}
