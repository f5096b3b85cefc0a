// Stand-in for Google Mobile Ads (ads are not served here: no ad is ever loaded); data types the copied ad code passes around.
package com.google.android.gms.internal.ads;

import java.util.List;


// Media metadata: its entries.
public final class zzbz {
    public final zzby[] a;

    public zzbz(List<? extends zzby> entries) {
        this.a = entries.toArray(new zzby[0]);
    }
}
