// Stand-in for Google Mobile Ads (ads are not served here: no ad is ever loaded); data types the copied ad code passes around.
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;


// An ad error: code, message, domain, cause.
public final class zze implements Parcelable {
    public final int a;
    public final String b;
    public final String c;
    public final zze d;
    public final IBinder e;

    public zze(int code, String message, String domain, zze cause, IBinder responseInfo) {
        this.a = code;
        this.b = message;
        this.c = domain;
        this.d = cause;
        this.e = responseInfo;
    }

    /** The same error in its public form. */
    public final ndrive.AdErrorInfo h() {
        return new ndrive.AdErrorInfo(a, b, c);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeString(b);
        dest.writeString(c);
        dest.writeParcelable(d, flags);
        dest.writeStrongBinder(e);
    }

    public static final Creator<zze> CREATOR = new Creator<zze>() {
        @Override
        public zze createFromParcel(Parcel in) {
            return new zze(in.readInt(), in.readString(), in.readString(), in.readParcelable(zze.class.getClassLoader()), in.readStrongBinder());
        }

        @Override
        public zze[] newArray(int size) {
            return new zze[size];
        }
    };
}
