// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.nativeads;

// A native ad's assets; none is ever loaded.
public abstract class StaticNativeAd {
}
