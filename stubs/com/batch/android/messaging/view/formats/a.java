// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android.messaging.view.formats;

import android.view.View;


import com.batch.android.messaging.model.e;

public final class a {
    public static void a(a format, int index, e cta, View view) {
    }

    public static void b(a format, View view) {
    }

    public static void c(a format, View view) {
    }

    public static void d(a format, View view) {
    }
}
