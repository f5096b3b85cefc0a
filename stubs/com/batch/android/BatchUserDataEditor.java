// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android;

import java.util.List;


import com.batch.android.core.a0;
import com.batch.android.user.b;

// User data edits: no server to send them to.
public final class BatchUserDataEditor {
    public static void d(List operations, a0 promise) {
    }

    public static void i(String key, String value, b datasource) {
    }

    public static void k(String key, String value, b datasource) {
    }

    public static void l(String key, String value, b datasource) {
    }
}
