package landeto.cits.sdk.core.model.response.generalObjects;

import ndrive.JsonName;

public enum  SourceVehicleSubType {
    @JsonName("Ordinary Bicycle")
    ORDINARY_BICYCLE,
    @JsonName("E-Bicycle")
    E_BICYCLE,
    @JsonName("Moped")
    MOPED,
    @JsonName("Special Bike")
    SPECIAL_BIKE,
    @JsonName("Motorcycle")
    MOTORCYCLE,


    @JsonName("Commercial")
    COMMERCIAL_TRUCK,
    @JsonName("Heavy Truck")
    HEAVY_TRUCK,
    @JsonName("Dangerous Goods")
    DANGEROUS_GOODS,
    @JsonName("Special Goods")
    SPECIAL_GOODS,


    @JsonName("Bus")
    BUS,
    @JsonName("Tram")
    TRAM,
    @JsonName("Train")
    TRAIN,
    @JsonName("Metro")
    METRO,


    @JsonName("Ferry")
    FERRY,


    @JsonName("Emergency")
    EMERGENCY,
    @JsonName("Ambulance")
    AMBULANCE,
    @JsonName("Fire Brigade")
    FIRE_BRIGADE,
    @JsonName("Police")
    POLICE,
    @JsonName("Customs")
    CUSTOMS,


    @JsonName("Service")
    SERVICE,
    @JsonName("Road Rescue")
    ROAD_RESCUE,
    @JsonName("Tow")
    TOW,
    @JsonName("Road Inspector")
    ROAD_INSPECTOR,
    @JsonName("Gritter Service")
    GRITTER_SERVICE,
    @JsonName("Impact Attenuator")
    IMPACT_ATTENUATOR,
    @JsonName("Mower")
    MOWER,


    @JsonName("Funeral")
    FUNERAL,
    @JsonName("Military")
    MILITARY,


    @JsonName("Roadwork")
    ROADWORK,


    @JsonName("Safety Car")
    SAFETY_CAR,
}
