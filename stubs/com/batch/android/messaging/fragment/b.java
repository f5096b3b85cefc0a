// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android.messaging.fragment;

public class b {
    public void m() {
    }
}
