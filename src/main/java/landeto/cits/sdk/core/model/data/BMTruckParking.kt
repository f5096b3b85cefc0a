package landeto.cits.sdk.core.model.data

/** A truck parking as the OBU proxy's parking module returns it. */
data class BMTruckParking(
    val id: String,
    val name: String?,
    val latitude: Double,
    val longitude: Double,
    val freeSpaces: Int?,
    val totalSpaces: Int?,
)
