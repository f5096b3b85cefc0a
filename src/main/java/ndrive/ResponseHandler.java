package ndrive;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one data line of the item index's replies. Kind 0: a category (GetCategories). Kinds 1
 * and 2: an item (GetItems, Search): identifier, location, category, distance, rank and its JSON
 * data.
 */
public final class ResponseHandler implements Reducer {
    public final LocaleService index;
    public final int kind;

    public ResponseHandler(LocaleService index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        JsonObjectWrapper map = ((ConfigParser) value).getMap();
        if (kind == 0) {
            return new Category(map.getString("identifier"));
        }
        GeoPoint point = map.getPoint("location");
        Coordinate coordinate = point != null ? new Coordinate((float) point.latitude, (float) point.longitude) : null;
        String data = map.getString("data");
        try {
            return new IndexedItem(map.getString("identifier"), coordinate, map.getString("category_identifier"),
                    map.getDistance(), map.getLong("rank"), data != null ? new JSONObject(data) : new JSONObject());
        } catch (JSONException e) {
            throw new IllegalStateException("Item " + map.getString("identifier") + " has broken data", e);
        }
    }
}
