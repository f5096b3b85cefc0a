// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.common;

// Viewability measurement: none here.
public final class ExternalViewabilitySessionManager {
}
