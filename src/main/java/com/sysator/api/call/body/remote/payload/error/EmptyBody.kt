package com.sysator.api.call.body.remote.payload.error

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The body of an answer that carries nothing. */
@Parcelize
class EmptyBody : Parcelable {
    override fun toString(): String = "EmptyBody"
}
