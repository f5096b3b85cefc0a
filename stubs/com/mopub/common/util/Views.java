// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;


public final class Views {
    private Views() {
    }

    // The root view of the activity, else of the given view.
    public static View getTopmostView(Context context, View view) {
        if (context instanceof Activity) {
            View content = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            if (content != null) {
                return content;
            }
        }
        return view != null ? view.getRootView() : null;
    }
}
