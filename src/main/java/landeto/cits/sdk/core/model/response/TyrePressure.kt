package landeto.cits.sdk.core.model.response

/** A "TyrePressureMeasurement" message: the pressure (bar) per tyre position. */
data class TyrePressure(
    val type: String,
    val timestamp: String?,
    val measurements: List<Measurement>?,
) {
    data class Measurement(val position: String, val pressure: Double)
}
