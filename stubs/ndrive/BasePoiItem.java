// Stand-in for the base of the outside business-search (Yelp) POI items: their source, id, address and position,
// titles, tags, lists and coordinates, and the getters each item answers.
package ndrive;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePoiItem {
    public final PoiSource source;
    public final String id;
    public final AddressText address;
    public final Float latitude;
    public final String longitude;
    public final int provider;
    public String secondaryText;
    public String title;
    public Object extraInfo;
    public String primaryTag;
    public Object coordinates;
    public final ArrayList shortNames = new ArrayList();
    public final ArrayList extras = new ArrayList();
    public final ArrayList entries = new ArrayList();
    public final ArrayList visibleEntries = new ArrayList();

    public BasePoiItem(PoiSource source, String id, AddressText address, Float latitude, String longitude, int provider) {
        this.source = source;
        this.id = id;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.provider = provider;
    }

    public BasePoiItem(BasePoiItem origin) {
        this(origin.source, origin.id, origin.address, origin.latitude, origin.longitude, origin.provider);
        this.extraInfo = origin.extraInfo;
        this.shortNames.addAll(origin.shortNames);
    }

    /** The title shown when the item has none: its id. */
    public String getDefaultTitle() {
        return this.id;
    }

    public abstract Object getDistance();

    public abstract Integer getSpeedLimit();

    public abstract Object getIcon();

    public abstract List getLanes();

    public abstract String getSubtitle();

    public abstract List getTags();

    public abstract String getTitle();

    public abstract int getViewType();

    public abstract Object getAction();
}
