// Stand-in for Google Mobile Ads (ads are not served here: no ad is ever loaded); data types the copied ad code passes around.
package com.google.android.gms.ads.internal.overlay;

// What an ad overlay shows; with no ads none is shown.
public final class AdOverlayInfoParcel {
    public final Object[] parts;

    public AdOverlayInfoParcel(Object... parts) {
        this.parts = parts;
    }
}
