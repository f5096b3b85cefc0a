// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android.module;

public final class d {
    public static d i() {
        return new d();
    }
}
