package ndrive;

/** The fields the engine sends for the state results, in the order Cor3RequestBuilder reads them. */
public enum StateDescriptor implements FormatItem {
    RANK("rank"),
    PRIMARY_NAME("primary_name"),
    ABBREVIATION("abbreviation"),
    POINT("point"),
    DISTANCE("distance"),
    AREA_ADDRESS("area_address"),
    FORMATED_AREA_ADDRESS("formated_area_address"),
    FORMATTED_ADDRESS("formatted_address"),
    FORMATTED_ADDRESS_WITHOUT_POSTALCODE_AND_COUNTRY("formatted_address_without_postalcode_and_country");

    public static final FormatEntry INSTANCE = new FormatEntry(AddressComponent.STATE, values());

    public final String field;

    StateDescriptor(String field) {
        this.field = field;
    }

    @Override
    public String getValue() {
        return this.field;
    }
}
