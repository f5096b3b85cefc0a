package com.sysator.api.call

import com.sysator.mi9.parcel.ParcelMarker
import kotlinx.parcelize.Parcelize
import java.util.concurrent.atomic.AtomicReference

/** A remote call that failed before any answer: the throwable it failed with. */
@Parcelize
class FailedCall(val error: AtomicReference<Throwable>) : ParcelMarker
