/*
 * A Parcelable reply around one Bundle. writeToParcel writes only the bundle and CREATOR reads
 * only a bundle back, so the two must change together.
 */
package com.sysator.mi9.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.sysator.mi9.parcel.ParcelMarker;

/** The reply to a command that failed: the error travels in the bundle under "default_size". */
public final class FailureReply implements ParcelMarker {
    public final Bundle bundle;

    public FailureReply(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }

    public static final Parcelable.Creator<FailureReply> CREATOR = new Parcelable.Creator<FailureReply>() {
        @Override
        public FailureReply createFromParcel(Parcel source) {
            // The class's own loader is handed to readBundle so that parcelables inside the bundle
            // can be unpacked later. A bundle written as null comes back null.
            return new FailureReply(source.readBundle(FailureReply.class.getClassLoader()));
        }

        @Override
        public FailureReply[] newArray(int size) {
            return new FailureReply[size];
        }
    };
}
