// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.common;

// Viewability measurement: none here, so a prepared video is told to no session.
public final class ExternalViewabilitySessionManager {
    public void onVideoPrepared(long duration) {
    }
}
