package landeto.cits.sdk.core.utils

/** Call form of LocationUtilKt.differenceBetweenBearings: 999 when either bearing is null. */
fun differenceBetweenBearings(first: Float?, second: Float?): Float = LocationUtilKt.differenceBetweenBearings(first, second)
