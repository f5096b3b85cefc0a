// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android.messaging.fragment;

import android.content.DialogInterface;


public final class h {
    public static void l0(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
