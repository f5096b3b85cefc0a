// Stand-in for Google Mobile Ads (ads are not served here: no ad is ever loaded); data types the copied ad code passes around.
package com.google.android.gms.ads.formats;

import android.os.IBinder;


public final class PublisherAdViewOptions {
    public boolean a;
    public IBinder b;
}
