// Stand-in for Google Mobile Ads (ads are not served here: no ad is ever loaded); data types the copied ad code passes around.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

// An ad size: the first of the sizes asked for; d marks a fluid one.
public final class zzq implements Parcelable {
    public int c;
    public boolean d;
    public int f;
    public boolean h;
    public boolean i;

    public zzq() {
    }

    public zzq(Context context, AdSize[] sizes) {
        AdSize first = sizes[0];
        this.d = first == AdSize.FLUID;
        this.c = first.width;
        this.f = first.height;
    }

    /** The size an ad loader takes when none was asked for: none (all zero). */
    public static zzq h() {
        return new zzq();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c);
        dest.writeInt(f);
        dest.writeInt(d ? 1 : 0);
        dest.writeInt(h ? 1 : 0);
        dest.writeInt(i ? 1 : 0);
    }
}
