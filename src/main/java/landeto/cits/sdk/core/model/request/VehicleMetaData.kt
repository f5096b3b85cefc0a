package landeto.cits.sdk.core.model.request

/** Extra vehicle data sent in the registration's vehicleMetadata; unset (null) values are left out. */
data class VehicleMetaData @JvmOverloads constructor(
    val hazardIdentificationNumber: String,
    val unNumber: String,
    val axlesCount: Short,
    val euroClass: Short,
    val sirenActivated: Boolean? = null,
    val lightBarActivated: Boolean? = null,
    val hasTrailer: Boolean? = null,
    val shareTripInformation: Boolean? = null,
    val fleetTripLogging: Boolean? = null,
    val serviceVehicleIsActive: Boolean? = null,
    val lineNumber: String? = null,
    val busNumber: String? = null,
    val agencyID: String? = null,
    val convoyID: String? = null,
)
