// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
// The SDK's usage tracker: the app's own tracker (MultiProtocolHandler) reports these events; the SDK's default reports nothing.
package com.zendesk.sdk.network;

public interface ZendeskTracker {
    default void helpCenterArticleViewed() {
    }

    default void helpCenterLoaded() {
    }

    default void helpCenterSearched(String query) {
    }

    default void rateMyAppFeedbackSent() {
    }

    default void rateMyAppRated() {
    }

    default void requestCreated() {
    }

    default void requestUpdated() {
    }
}
