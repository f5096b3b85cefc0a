/*
 * Names the postal code record's fields for the engine: each constant holds its field string,
 * getValue hands it out, and INSTANCE ties the whole list to the POSTAL_CODE component.
 */
package ndrive;

/** The fields the engine sends for the postal code results, in the order Cor3RequestBuilder reads them. */
public enum PostalCodeDescriptor implements FormatItem {
    /**
     * values() follows this declaration order, so moving a constant changes the field order
     * INSTANCE carries.
     */
    PRIMARY_NAME("primary_name"),
    RANK("rank"),
    POINT("point"),
    DISTANCE("distance"),
    FORMATED_AREA_ADDRESS("formated_area_address"),
    FORMATTED_AREA_ADDRESS_POSTALCODE("formatted_area_address_postalcode"),
    FORMATTED_ADDRESS_WITHOUT_POSTALCODE_AND_COUNTRY("formatted_address_without_postalcode_and_country"),
    FORMATTED_ADDRESS("formatted_address"),
    FORMATTED_AREA_ADDRESS_WITHOUT_COUNTRY("formatted_area_address_without_country"),
    FORMATTED_STREET("formatted_street"),
    STREET_NAME("street_name");

    public static final FormatEntry INSTANCE = new FormatEntry(AddressComponent.POSTAL_CODE, values());

    public final String field;

    PostalCodeDescriptor(String field) {
        this.field = field;
    }

    @Override
    public String getValue() {
        return this.field;
    }
}
