// Stand-in for Google Mobile Ads (ads are not served here: no ad is ever loaded): the size an ad slot asks for.
package com.google.android.gms.ads;

public final class AdSize {
    /** The ad takes the slot's width and its own height. */
    public static final AdSize FLUID = new AdSize(-3, -4);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
