package ndrive;

/** The fields the engine sends for coordinate results, in the order Cor3RequestBuilder reads them. */
public enum CoordinatePart implements FormatItem {
    RANK("rank"),
    PRIMARY_NAME("primary_name"),
    POINT("point"),
    DISTANCE("distance"),
    AREA_ID("area_id"),
    AREA_ADDRESS("area_address"),
    FORMATED_AREA_ADDRESS("formated_area_address"),
    FORMATTED_ADDRESS("formatted_address"),
    FORMATTED_ADDRESS_WITHOUT_POSTALCODE_AND_COUNTRY("formatted_address_without_postalcode_and_country");

    public final String field;

    CoordinatePart(String field) {
        this.field = field;
    }

    @Override
    public String getValue() {
        return this.field;
    }
}
