// Stand-in for the MoPub ad SDK's ad-placement refresher that RefreshTask posts (no ad is ever placed).
package com.mopub.nativeads;

public class s {
    public void a() {
    }
}
