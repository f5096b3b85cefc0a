package ndrive;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The options of a POI search sent to the engine (Cor3RequestBuilder.buildParams): how many
 * results of each kind of place (typeCounts, by component list), the category ids, the amenity
 * filters, and the distance limits; any of them may be unset (null).
 */
public final class PoiQueryOptions {
    public final Integer maxDistance;
    public final Map typeCounts;
    public final List ids;
    public final Set amenities;
    public final Integer onRouteMaxDistance;

    public PoiQueryOptions(Integer maxDistance, Map typeCounts, List ids, Set amenities, Integer onRouteMaxDistance) {
        this.maxDistance = maxDistance;
        this.typeCounts = typeCounts;
        this.ids = ids;
        this.amenities = amenities;
        this.onRouteMaxDistance = onRouteMaxDistance;
    }

    /** The options as given; the others are unset (the bits of unset say which, as callers pass them). */
    public PoiQueryOptions(Integer maxDistance, Map typeCounts, List ids, Set amenities, int unset) {
        this(maxDistance, typeCounts, ids, amenities, (Integer) null);
    }
}
