package com.sysator.api.feature.result.status

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The body of an answer with a status code and an optional payload (ThrowablePayload or DataPayload). */
@Parcelize
class StatusBody(val status: Int, val payload: Parcelable?) : Parcelable
