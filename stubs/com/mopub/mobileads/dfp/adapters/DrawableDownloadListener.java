// Stand-in for the MoPub ad SDK (ads are not served here: no ad is ever loaded).
package com.mopub.mobileads.dfp.adapters;

import android.graphics.drawable.Drawable;


import java.util.HashMap;

public interface DrawableDownloadListener {
    void onDownloadSuccess(HashMap<String, Drawable> drawables);

    void onDownloadFailure();
}
