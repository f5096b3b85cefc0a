package com.sysator.mi9.common.internal.route.details.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The reply of a command that has nothing to return. */
@Parcelize
object EmptyState : Parcelable
