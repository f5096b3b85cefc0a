// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android.module;

import android.content.Context;


import java.util.LinkedList;

public final class k {
    public static void a(k module) {
    }

    public static void y(Context context) {
    }

    public static void B(LinkedList queue) {
    }
}
