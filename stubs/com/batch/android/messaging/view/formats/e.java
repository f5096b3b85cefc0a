// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android.messaging.view.formats;

import android.view.View;


public final class e {
    public static void f(e format, View view) {
    }

    public static void e(e format) {
    }
}
