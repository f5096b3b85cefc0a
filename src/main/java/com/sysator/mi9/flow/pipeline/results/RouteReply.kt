package com.sysator.mi9.flow.pipeline.results

import android.os.Parcelable
import com.sysator.mi9.common.internal.route.details.RouteDetails
import kotlinx.parcelize.Parcelize

/** The route process's answer to a task: details (null: no route asked), result code, time (ms). */
@Parcelize
class RouteReply(val details: RouteDetails?, val code: Int, val time: Long) : Parcelable
