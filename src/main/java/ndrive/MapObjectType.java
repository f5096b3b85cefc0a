/*
 * Kinds of map object, each tagged with a one-character code, plus a lookup from code to kind.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Map;

public enum MapObjectType
{
    NONE('N'),
    ROAD('R'),
    SETTLEMENT('L'),
    AREA('A'),
    COUNTRY('C'),
    STATE('S'),
    HOUSE_NUMBER('H'),
    POSTAL_CODE('Z'),
    POI('P'),
    APT_GENERIC('G'),
    POI_CATEGORY('T'),
    USER_POI('U'),
    CROSSING('X'),
    EDGE('E'),
    ROUTE('?'),
    ROUTE_INSTRUCTION('I'),
    COORDINATE('W'),
    MAP_FILE('F'),
    SIGNPOST('O'),
    INDEX('b'),
    INDEX_CATEGORY('c'),
    INDEX_ITEM('B'),
    WARNING('Y'),
    DISTANCE_MARKER('D'),
    JUNCTION_VIEW('J'),
    POI_AMENITY('M'),
    TRAIL('K'),
    DEBUG_LAYER('d'),
    NODE('Q');

    public static final Map<Character, MapObjectType> byCode;
    public final char code;

    static {
        final MapObjectType[] values = MapObjectType.values();
        final ArrayList<Pair2> list = new ArrayList<Pair2>(values.length);
        for (final MapObjectType it : values) {
            list.add(new Pair2(it.code, it));
        }
        byCode = MapUtils.toMap(list);
    }

    private MapObjectType(final char code) {
        this.code = code;
    }
}
