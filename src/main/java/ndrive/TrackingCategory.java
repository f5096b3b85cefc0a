/*
 * Maps each POI result field to the key string the engine uses, which getValue returns to
 * FormatItem users.
 */
package ndrive;

/** The fields the engine sends for POI results, in the order Cor3RequestBuilder reads them. */
public enum TrackingCategory implements FormatItem {
    /**
     * Reordering these constants changes the order of values(), and that is the order the fields
     * are read in.
     */
    RANK("rank"),
    PRIMARY_NAME("primary_name"),
    POINT("point"),
    DISTANCE("distance"),
    AREA_ID("area_id"),
    AREA_ADDRESS("area_address"),
    FORMATED_AREA_ADDRESS("formated_area_address"),
    FORMATTED_ADDRESS("formatted_address"),
    FORMATTED_ADDRESS_WITHOUT_POSTALCODE_AND_COUNTRY("formatted_address_without_postalcode_and_country"),
    CATEGORY_ID("category_id"),
    POI_ADDRESS_COUNTRY("poi_address_country"),
    POI_ADDRESS_STATE("poi_address_state"),
    POI_ADDRESS_CITY("poi_address_city"),
    POI_ADDRESS_STREET("poi_address_street"),
    POI_ADDRESS_HOUSE_NUMBER("poi_address_house_number"),
    POI_ADDRESS_POSTAL_CODE("poi_address_postal_code"),
    ADDRESS_SHORT_DESCRIPTION("address_short_description");

    public final String field;

    TrackingCategory(String field) {
        this.field = field;
    }

    /**
     * Returns the engine key, so POINT gives "point".
     */
    @Override
    public String getValue() {
        return this.field;
    }
}
