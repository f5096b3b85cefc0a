package com.sysator.mi9.remote.request;

import android.os.Parcelable;

/** A query to the route service: the command it carries is sent as a parcelable. */
public final class QueryRequest {
    public final Parcelable payload;

    public QueryRequest(Parcelable payload) {
        this.payload = payload;
    }
}
