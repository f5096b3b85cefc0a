// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android.module;

import android.content.Context;


import com.batch.android.BatchOptOutResultListener;
import com.batch.android.core.a0;

// Opt-out module.
public final class h {
    public static void a(h module, BatchOptOutResultListener listener, Context context, boolean wipeData, a0 promise) {
    }

    public static void i(h module, BatchOptOutResultListener listener, Context context, boolean wipeData, a0 promise) {
    }

    public static void k(h module, Context context, BatchOptOutResultListener listener, boolean wipeData, a0 promise, Void result) {
    }
}
