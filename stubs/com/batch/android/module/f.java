// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android.module;

import android.content.Context;


public final class f {
    public static void a(f module, Context context) {
    }

    public static void i(f module, Object event) {
    }
}
