// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.sdk.network;

public final class ZendeskTracker {
    public void requestUpdated() {
    }
}
