// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android.module;

import android.content.Context;


import java.util.concurrent.atomic.AtomicBoolean;

import com.batch.android.push.h;
import com.batch.android.runtime.e;

// Push module.
public final class i {
    public static void i(int kind, AtomicBoolean done, e state) {
    }

    public static void k(i module, h registration, Context context, e state) {
    }

    public static void l(i module, StringBuilder out, e state) {
    }
}
