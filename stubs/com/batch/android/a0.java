// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android;

import java.util.Map;


public final class a0 {
    public static void d(BatchAttributesFetchListener listener, Map attributes) {
    }

    public static void b(BatchTagCollectionsFetchListener listener, Map tagCollections) {
    }
}
