package ndrive;

/**
 * The kinds of engine search results, each tied to the map object type whose one-character code
 * starts the engine's ids and names the type in output formats. The declaration order is the
 * ordinal the result parsers switch on.
 */
public enum AddressComponent {
    COUNTRY(MapObjectType.COUNTRY),
    STATE(MapObjectType.STATE),
    SETTLEMENT(MapObjectType.SETTLEMENT),
    AREA(MapObjectType.AREA),
    STREET(MapObjectType.ROAD),
    POSTAL_CODE(MapObjectType.POSTAL_CODE),
    CROSSING(MapObjectType.CROSSING),
    HOUSE_NUMBER(MapObjectType.HOUSE_NUMBER),
    POI(MapObjectType.POI),
    COORDINATE(MapObjectType.COORDINATE),
    POI_CATEGORY(MapObjectType.POI_CATEGORY),
    INDEX_OBJECT(MapObjectType.INDEX_ITEM),
    POI_AMENITY(MapObjectType.POI_AMENITY),
    ROUTE(MapObjectType.ROUTE),
    UNKNOWN(MapObjectType.NONE);

    /** The lookups, as one object. */
    public static final class Lookup {
        public final AddressComponent fromName(String id) {
            return AddressComponent.fromName(id);
        }
    }

    public static final Lookup Companion = new Lookup();

    public final MapObjectType mapObjectType;

    AddressComponent(MapObjectType mapObjectType) {
        this.mapObjectType = mapObjectType;
    }

    /** The component of a map object type; types with no component of their own are UNKNOWN. */
    public static AddressComponent forType(MapObjectType type) {
        for (AddressComponent component : values()) {
            if (component.mapObjectType == type) {
                return component;
            }
        }
        return UNKNOWN;
    }

    /** The component of an engine id, read from its first character: "P_louvre" is a POI. */
    public static AddressComponent fromName(String id) {
        MapObjectType type = MapObjectType.byCode.get(Character.valueOf(id.charAt(0)));
        if (type == null) {
            throw new IllegalArgumentException("Unknown cor3 id " + id);
        }
        return forType(type);
    }
}
