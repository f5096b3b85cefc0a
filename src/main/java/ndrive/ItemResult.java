package ndrive;

import java.util.ArrayList;
import java.util.List;

/**
 * A search hit on an area of a settlement (kind 5, with the engine's info text), or a list of
 * results the engine groups under one name (kind 0, items).
 */
public final class ItemResult extends SearchResult2 {
    public final String label;
    public final Long sourceId;
    public final Float score;
    public final String info;
    public final List items;

    public ItemResult(String id, String name, String region, String city, String address, Long sourceId, AddressText position, Float score, String info) {
        super(id, PoiSource.COR3, 5, name, address, position, null);
        this.label = name;
        this.region = region;
        this.city = city;
        this.sourceId = sourceId;
        this.score = score;
        this.info = info;
        this.items = new ArrayList();
    }

    public ItemResult(String id, String name, String label, List items) {
        super(id, PoiSource.COR3, 0, name, null, null, null);
        this.label = label;
        this.sourceId = null;
        this.score = null;
        this.info = null;
        this.items = items != null ? items : new ArrayList();
    }
}
