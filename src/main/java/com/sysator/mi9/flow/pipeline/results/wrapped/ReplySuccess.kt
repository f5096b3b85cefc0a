package com.sysator.mi9.flow.pipeline.results.wrapped

import android.os.Parcelable
import com.sysator.mi9.parcel.ParcelMarker
import kotlinx.parcelize.Parcelize

/** The reply to a command that succeeded, with its value. */
@Parcelize
class ReplySuccess(val value: Parcelable) : ParcelMarker
