// Stand-in for the Batch push/analytics SDK, which can't be had here: it takes the app's calls and does nothing visible.
package com.batch.android.localcampaigns;

import android.content.Context;


import java.util.List;

// Local campaigns: none are shipped.
public final class a {
    public static void c(a manager, Context context) {
    }

    public static void d(a manager, Context context, List campaigns) {
    }
}
