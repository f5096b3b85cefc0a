/*
 * Wraps one reply as a Parcelable: writeToParcel writes the payload with writeParcelable, and
 * CREATOR reads it back the same way.
 */
package com.sysator.mi9.service.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysator.mi9.parcel.ParcelMarker;

/** The route service's answer to a query: the reply it carries. */
public final class QueryResult implements Parcelable {
    public final ParcelMarker payload;

    public QueryResult(ParcelMarker payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(payload, flags);
    }

    public static final Parcelable.Creator<QueryResult> CREATOR = new Parcelable.Creator<QueryResult>() {
        @Override
        public QueryResult createFromParcel(Parcel source) {
            // readParcelable needs a loader that can find the payload's concrete class, so this
            // class's loader is used. A payload written as null reads back as null.
            return new QueryResult(source.readParcelable(QueryResult.class.getClassLoader()));
        }

        @Override
        public QueryResult[] newArray(int size) {
            return new QueryResult[size];
        }
    };
}
