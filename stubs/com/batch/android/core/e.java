// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android.core;

import android.content.Context;
import android.content.Intent;


public final class e {
    // Deeplink intent for the app: its launch intent.
    public static Intent a(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }
}
