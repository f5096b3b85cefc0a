package landeto.cits.sdk.core.model.response.generalObjects;

import ndrive.ApiValue;

/**
 * ApiValue strings are not always the constant names, e.g. "Public Transport" for
 * PUBLIC_TRANSPORT.
 */
public enum SourceVehicleType {
    @ApiValue("Pedestrian")
    PEDESTRIAN,
    @ApiValue("Bicycle")
    BICYCLE,
    @ApiValue("Moto")
    MOTO,
    @ApiValue("Car")
    CAR,
    @ApiValue("Truck")
    TRUCK,
    @ApiValue("Public Transport")
    PUBLIC_TRANSPORT,
    @ApiValue("Special")
    SPECIAL,
    @ApiValue("Unknown")
    UNKNOWN
}
