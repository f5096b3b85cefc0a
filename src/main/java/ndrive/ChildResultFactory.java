package ndrive;

/**
 * The fields the engine sends for street results, in the order they are asked; create builds the
 * street result from a parsed record (also a street nested in an index object's record).
 */
public enum ChildResultFactory implements FormatItem {
    RANK("rank"),
    PRIMARY_NAME("primary_name"),
    POINT("point"),
    DISTANCE("distance"),
    AREA_ID("area_id"),
    AREA_ADDRESS("area_address"),
    FORMATTED_ADDRESS("formatted_address"),
    FORMATED_AREA_ADDRESS("formated_area_address"),
    FORMATTED_ADDRESS_WITHOUT_POSTALCODE_AND_COUNTRY("formatted_address_without_postalcode_and_country");

    public static final FormatEntry INSTANCE = new FormatEntry(AddressComponent.STREET, values());

    public final String field;

    ChildResultFactory(String field) {
        this.field = field;
    }

    @Override
    public String getValue() {
        return this.field;
    }

    public static SearchResult create(String id, JsonObjectWrapper fields, String parentId) {
        return new RoadSearchResult(id, fields.getRankOrDefault(Long.MAX_VALUE), fields, parentId);
    }
}
