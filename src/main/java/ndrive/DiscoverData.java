package ndrive;

import java.io.Serializable;
import java.util.Map;

/**
 * A discover category of the nearby screen (e.g. "Restaurants" from one provider): its id, title,
 * the provider (source) and category tag it searches, the provider filters and the one provider
 * option (optionKey=optionValue) sent with it, and the grid item type its results are drawn with.
 */
public final class DiscoverData implements Serializable {
    public final String id;
    public final String title;
    public final PoiSource source;
    public final Enum category;
    public final Map filters;
    public final String optionKey;
    public final String optionValue;
    public final int itemType;

    public DiscoverData(String id, String title, PoiSource source, Enum category, Map filters, String optionKey, String optionValue, int itemType) {
        this.id = id;
        this.title = title;
        this.source = source;
        this.category = category;
        this.filters = filters;
        this.optionKey = optionKey;
        this.optionValue = optionValue;
        this.itemType = itemType;
    }
}
