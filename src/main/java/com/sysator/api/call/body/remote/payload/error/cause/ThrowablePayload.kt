package com.sysator.api.call.body.remote.payload.error.cause

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.concurrent.atomic.AtomicReference

/** The payload of a status answer that carries the throwable the remote side failed with. */
@Parcelize
class ThrowablePayload(val error: AtomicReference<Throwable>) : Parcelable
