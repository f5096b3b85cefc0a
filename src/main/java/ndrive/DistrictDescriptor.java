package ndrive;

/** The fields the engine sends for the district (area) results, in the order Cor3RequestBuilder reads them. */
public enum DistrictDescriptor implements FormatItem {
    PRIMARY_NAME("primary_name"),
    RANK("rank"),
    POINT("point"),
    DISTANCE("distance"),
    AREA_ID("area_id"),
    AREA_ADDRESS("area_address"),
    FORMATTED_ADDRESS("formatted_address"),
    FORMATED_AREA_ADDRESS("formated_area_address"),
    FORMATTED_ADDRESS_WITHOUT_POSTALCODE_AND_COUNTRY("formatted_address_without_postalcode_and_country");

    public static final FormatEntry INSTANCE = new FormatEntry(AddressComponent.AREA, values());

    public final String field;

    DistrictDescriptor(String field) {
        this.field = field;
    }

    @Override
    public String getValue() {
        return this.field;
    }
}
