/*
 * Each constant holds one engine field name that getValue returns, and INSTANCE bundles every
 * constant with the COUNTRY address component.
 */
package ndrive;

/** The fields the engine sends for the country results, in the order Cor3RequestBuilder reads them. */
public enum CountryDescriptor implements FormatItem {
    RANK("rank"),
    PRIMARY_NAME("primary_name"),
    HAVE_STATES("have_states"),
    HAVE_POSTALCODES("have_postalcodes"),
    DISTANCE("distance"),
    POINT("point"),
    FORMATTED_ADDRESS("formatted_address"),
    FORMATED_AREA_ADDRESS("formated_area_address"),
    FORMATTED_ADDRESS_WITHOUT_POSTALCODE_AND_COUNTRY("formatted_address_without_postalcode_and_country");

    /**
     * values() returns constants in declaration order, so reordering them changes the order
     * INSTANCE hands on.
     */
    public static final FormatEntry INSTANCE = new FormatEntry(AddressComponent.COUNTRY, values());

    public final String field;

    CountryDescriptor(String field) {
        this.field = field;
    }

    @Override
    public String getValue() {
        return this.field;
    }
}
