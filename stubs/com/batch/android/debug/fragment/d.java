// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android.debug.fragment;

import android.view.View;


public final class d {
    public static void k0(d fragment, View view) {
    }

    public static void l0(d fragment, View view) {
    }

    public static void m0(d fragment, View view) {
    }
}
