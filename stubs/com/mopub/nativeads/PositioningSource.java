// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.nativeads;

// Where ads go in a stream; with no ad server none are placed.
public interface PositioningSource {
    interface PositioningListener {
    }
}
