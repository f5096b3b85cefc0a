package ndrive;

import java.util.List;

/**
 * An address hit of an engine search (SearchRepository.convertResult): id and name as the engine
 * gives them, the label shown for it, its AddressType, the one-line address, tags, city and region,
 * the engine's source id, the kind code (see SearchResult2), its position and search score. The
 * last argument marks which arguments the caller left at their defaults (passed as null).
 */
public class ResponseData extends SearchResult2 {
    public final String label;
    public final AddressType type;
    public final Long sourceId;
    public final Float score;
    /** Where the response came from, set once it is received. */
    public ResponseSource source;

    public ResponseData(String id, String name, String label, AddressType type, String address, List tags, String city,
                        String region, String postcode, Long sourceId, int kind, String houseNumber, AddressText position,
                        Float score, int defaults) {
        super(id, PoiSource.COR3, kind, name, address, position, null);
        this.label = label;
        this.type = type;
        if (tags != null) this.tags.addAll(tags);
        this.city = city;
        this.region = region;
        this.postcode = postcode;
        this.sourceId = sourceId;
        this.houseNumber = houseNumber;
        this.score = score;
    }
}
