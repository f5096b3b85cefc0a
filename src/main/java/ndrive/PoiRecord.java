package ndrive;

/**
 * A point of interest as the ads statistics keep it: the record's id, the POI id and its time value.
 */
public final class PoiRecord {
    public final String id;
    public final String poiId;
    public final Integer data;

    public PoiRecord(String id, String poiId, Integer data) {
        this.id = id;
        this.poiId = poiId;
        this.data = data;
    }
}
