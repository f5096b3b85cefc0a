// Stand-in for the Zendesk support SDK (not served; its help-centre server can't be reached from here).
package com.zendesk.service;

public final class RetrofitZendeskCallbackAdapter {
    // Turns a response body into the value handed to the callback.
    public interface RequestExtractor {
        Object extract(Object data);
    }
}
