// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.network;

// Back-off times per ad unit: no request is ever made, so none is kept.
public final class RequestRateTracker {
}
