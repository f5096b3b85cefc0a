// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android.inbox;

// Inbox fetcher: with no server, a fetch reports nothing.
public final class f {
    public static void b(f fetcher, Object callback, String cursor) {
    }
}
