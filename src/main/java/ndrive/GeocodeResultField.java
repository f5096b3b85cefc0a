/*
 * Maps each geocode result field to the fixed string key that getKey returns; keys can differ from
 * constant names, as HAS_STATES uses have_states.
 */
package ndrive;

public enum GeocodeResultField implements Keyed {
    PRIMARY_NAME("primary_name"),
    RANK("rank"),
    HAS_STATES("have_states"),
    HAS_POSTAL_CODES("have_postalcodes"),
    POINT("point"),
    DISTANCE("distance"),
    FORMATTED_ADDRESS("formatted_address"),
    FORMATTED_AREA_ADDRESS("formated_area_address"),
    FORMATTED_ADDRESS_SHORT("formatted_address_without_postalcode_and_country");

    public final String key;

    GeocodeResultField(String str) {
        this.key = str;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
