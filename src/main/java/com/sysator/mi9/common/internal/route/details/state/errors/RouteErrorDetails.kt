package com.sysator.mi9.common.internal.route.details.state.errors

import android.os.Bundle
import com.sysator.mi9.common.internal.route.details.RouteDetails
import kotlinx.parcelize.Parcelize

/** No route: the error travels in the bundle under "default_size". */
@Parcelize
class RouteErrorDetails(val bundle: Bundle) : RouteDetails
