/*
 * Names the house-number result fields. Each constant carries its field string, which getValue
 * returns, and INSTANCE groups all constants under AddressComponent.HOUSE_NUMBER.
 */
package ndrive;

/** The fields the engine sends for the house number results, in the order Cor3RequestBuilder reads them. */
public enum StreetIdDescriptor implements FormatItem {
    PRIMARY_NAME("primary_name"),
    RANK("rank"),
    POINT("point"),
    DISTANCE("distance"),
    AREA_ID("area_id"),
    AREA_ADDRESS("area_address"),
    FORMATTED_ADDRESS("formatted_address"),
    FORMATED_AREA_ADDRESS("formated_area_address"),
    FORMATTED_AREA_ADDRESS_POSTALCODE("formatted_area_address_postalcode"),
    FORMATTED_ADDRESS_WITHOUT_POSTALCODE_AND_COUNTRY("formatted_address_without_postalcode_and_country"),
    FORMATTED_AREA_ADDRESS_WITHOUT_COUNTRY("formatted_area_address_without_country"),
    STREET_ID("street_id");

    /**
     * values() is in declaration order, so reordering the constants changes the order in which
     * FormatEntry receives them.
     */
    public static final FormatEntry INSTANCE = new FormatEntry(AddressComponent.HOUSE_NUMBER, values());

    public final String field;

    StreetIdDescriptor(String field) {
        this.field = field;
    }

    @Override
    public String getValue() {
        return this.field;
    }
}
