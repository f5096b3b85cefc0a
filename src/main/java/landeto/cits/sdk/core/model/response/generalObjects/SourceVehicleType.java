/*
 * Lists the vehicle kinds a Gson-read response can name, each tied by SerializedName to its exact
 * JSON text, so that "Public Transport" with its space still maps onto PUBLIC_TRANSPORT.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import com.google.gson.annotations.SerializedName;

public enum SourceVehicleType {
    @SerializedName("Pedestrian")
    PEDESTRIAN,
    @SerializedName("Bicycle")
    BICYCLE,
    @SerializedName("Moto")
    MOTO,
    @SerializedName("Car")
    CAR,
    @SerializedName("Truck")
    TRUCK,
    @SerializedName("Public Transport")
    PUBLIC_TRANSPORT,
    @SerializedName("Special")
    SPECIAL,
    @SerializedName("Unknown")
    UNKNOWN
}
