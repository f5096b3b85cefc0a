// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android;

public enum FailReason {
    NETWORK_ERROR, INVALID_API_KEY, DEACTIVATED_API_KEY, UNEXPECTED_ERROR
}
