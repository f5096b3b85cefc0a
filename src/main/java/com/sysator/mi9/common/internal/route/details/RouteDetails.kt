package com.sysator.mi9.common.internal.route.details

import android.os.Parcelable

/** What a route reply tells about the route: its summary or its error. */
interface RouteDetails : Parcelable
