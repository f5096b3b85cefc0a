package com.sysator.mi9.common.internal.route.details

import android.os.Bundle
import kotlinx.parcelize.Parcelize

/** A route found: its summary (see NavMappers.toRouteSummary for the keys). */
@Parcelize
class RouteSummaryDetails(val summary: Bundle) : RouteDetails
