// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.network;

// The SDK's network queue; with no ad server nothing is queued.
public final class MoPubRequestQueue {
}
