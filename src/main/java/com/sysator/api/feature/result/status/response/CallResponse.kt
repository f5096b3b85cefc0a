package com.sysator.api.feature.result.status.response

import android.os.Parcelable
import com.sysator.mi9.parcel.ParcelMarker
import kotlinx.parcelize.Parcelize

/** A remote call's answer: its body (StatusBody or EmptyBody). */
@Parcelize
class CallResponse(val body: Parcelable) : ParcelMarker
