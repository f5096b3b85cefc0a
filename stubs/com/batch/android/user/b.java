// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android.user;

import android.content.Context;


// User data store of the SDK.
public final class b {
    public final Context context;

    public b(Context context) {
        this.context = context;
    }
}
