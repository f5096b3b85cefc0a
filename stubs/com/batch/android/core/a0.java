// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android.core;

// A pending result: callbacks are kept; no Batch work ever completes it.
public final class a0 {
    public interface f {
        void a(Object result);
    }

    public interface c {
        void a(a0 promise);
    }
}
