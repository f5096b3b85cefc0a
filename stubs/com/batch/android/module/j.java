// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android.module;

import android.content.Context;


import java.util.ArrayList;

import com.batch.android.core.a0;

public final class j {
    public static void j(j module, Context context, ArrayList items, a0 promise) {
    }

    public static void o(j module, ArrayList items) {
    }

    public static void i(j module, Context context) {
    }
}
