// Stand-in for the Facebook Audience Network ad SDK (ads are not served here: no ad is ever loaded).
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

// The view a native ad's media plays in; with no ad nothing plays, so its listener is never told.
public final class MediaView extends FrameLayout {
    public MediaViewListener listener;

    public MediaView(Context context) {
        super(context);
    }

    public void setListener(MediaViewListener listener) {
        this.listener = listener;
    }
}
