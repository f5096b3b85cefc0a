/*
 * Lists the source vehicle subtypes, grouped by blank lines into bikes, goods vehicles, public
 * transport, emergency, service and a few single entries. Each @SerializedName gives the exact
 * text Gson reads and writes. That text differs from the constant name; for example, E_BICYCLE is
 * "E-Bicycle".
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import com.google.gson.annotations.SerializedName;

public enum  SourceVehicleSubType {
    @SerializedName("Ordinary Bicycle")
    ORDINARY_BICYCLE,
    @SerializedName("E-Bicycle")
    E_BICYCLE,
    @SerializedName("Moped")
    MOPED,
    @SerializedName("Special Bike")
    SPECIAL_BIKE,
    @SerializedName("Motorcycle")
    MOTORCYCLE,


    /**
     * Gson maps only "Commercial" to this constant; the name COMMERCIAL_TRUCK itself is not
     * matched.
     */
    @SerializedName("Commercial")
    COMMERCIAL_TRUCK,
    @SerializedName("Heavy Truck")
    HEAVY_TRUCK,
    @SerializedName("Dangerous Goods")
    DANGEROUS_GOODS,
    @SerializedName("Special Goods")
    SPECIAL_GOODS,


    @SerializedName("Bus")
    BUS,
    @SerializedName("Tram")
    TRAM,
    @SerializedName("Train")
    TRAIN,
    @SerializedName("Metro")
    METRO,


    @SerializedName("Ferry")
    FERRY,


    @SerializedName("Emergency")
    EMERGENCY,
    @SerializedName("Ambulance")
    AMBULANCE,
    @SerializedName("Fire Brigade")
    FIRE_BRIGADE,
    @SerializedName("Police")
    POLICE,
    @SerializedName("Customs")
    CUSTOMS,


    @SerializedName("Service")
    SERVICE,
    @SerializedName("Road Rescue")
    ROAD_RESCUE,
    @SerializedName("Tow")
    TOW,
    @SerializedName("Road Inspector")
    ROAD_INSPECTOR,
    @SerializedName("Gritter Service")
    GRITTER_SERVICE,
    @SerializedName("Impact Attenuator")
    IMPACT_ATTENUATOR,
    @SerializedName("Mower")
    MOWER,


    @SerializedName("Funeral")
    FUNERAL,
    @SerializedName("Military")
    MILITARY,


    @SerializedName("Roadwork")
    ROADWORK,


    /**
     * The trailing comma after the last constant is legal Java, so new constants can be appended
     * below it.
     */
    @SerializedName("Safety Car")
    SAFETY_CAR,
}
