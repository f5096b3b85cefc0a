package landeto.cits.sdk.core.utils

import android.location.Location
import com.cocoahero.android.geojson.GeoJSONObject

// Kotlin forms of the utils/*Kt facades, as the SDK's Kotlin code calls them.

fun Float.normalizeBearing(): Float = LocationUtilKt.normalizeBearing(this)

fun Float.differenceBetweenBearings(other: Float): Float = LocationUtilKt.differenceBetweenBearings(this, other)

fun Location.trueBearingTo(other: Location?): Float = LocationUtilKt.trueBearingTo(this, other)

fun GeoJSONObject?.getLocation(): Location? = this?.let { GeoJson_ExtensionsKt.getLocation(it) }
