// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.network;

// One ad server response; none ever arrives.
public final class AdResponse {
}
