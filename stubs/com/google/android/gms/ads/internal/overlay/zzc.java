// Stand-in for Google Mobile Ads (ads are not served here: no ad is ever loaded); data types the copied ad code passes around.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;


// The intent an ad overlay opens.
public final class zzc {
    public final Intent intent;
    public final Object listener;

    public zzc(Intent intent, Object listener) {
        this.intent = intent;
        this.listener = listener;
    }
}
