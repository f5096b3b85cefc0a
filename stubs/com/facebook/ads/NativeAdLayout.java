// Stand-in for the Facebook Audience Network ad SDK (ads are not served here: no ad is ever loaded).
package com.facebook.ads;

// The layout a native ad is shown in.
public final class NativeAdLayout {
}
