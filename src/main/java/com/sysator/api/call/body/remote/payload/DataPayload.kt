package com.sysator.api.call.body.remote.payload

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The payload of a status answer that carries data: its values by name. */
@Parcelize
class DataPayload(val data: Bundle) : Parcelable
