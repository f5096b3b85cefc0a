/*
 * Serializable record of an id, a coordinate, a category id, a distance, a rank and a JSON object,
 * with field-by-field equals, hashCode and toString.
 */
package ndrive;

import java.io.Serializable;

import org.json.JSONObject;

public final class IndexedItem implements Serializable {
    public final String id;
    public final Coordinate coordinate;
    public final String categoryId;
    public final Float distance;
    public final Long rank;
    public final JSONObject data;

    public IndexedItem(String id, Coordinate coordinate, String categoryId, Float distance, Long rank, JSONObject data) {
        this.id = id;
        this.coordinate = coordinate;
        this.categoryId = categoryId;
        this.distance = distance;
        this.rank = rank;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared with StringUtils2.areEqual in declaration order, returning false at
        // the first one that differs.
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedItem)) {
            return false;
        }
        IndexedItem item = (IndexedItem) other;
        if (!StringUtils2.areEqual(id, item.id)) {
            return false;
        }
        if (!StringUtils2.areEqual(coordinate, item.coordinate)) {
            return false;
        }
        if (!StringUtils2.areEqual(categoryId, item.categoryId)) {
            return false;
        }
        if (!StringUtils2.areEqual(distance, item.distance)) {
            return false;
        }
        if (!StringUtils2.areEqual(rank, item.rank)) {
            return false;
        }
        if (!StringUtils2.areEqual(data, item.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each earlier field's hash is folded in with a factor of 31 and data's is added last; id,
        // coordinate and data are dereferenced, so all three must be non-null, while a null
        // category id, distance or rank counts as 0. If every field hashes to 1 the result is
        // 29583456.
        return data.hashCode() + ((((((((id.hashCode() * 31) + coordinate.hashCode()) * 31) + (categoryId == null ? 0 : categoryId.hashCode())) * 31) + (distance == null ? 0 : distance.hashCode())) * 31) + (rank == null ? 0 : rank.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        return "IndexedItem(id=" + id + ", coordinate=" + coordinate + ", categoryId=" + categoryId + ", distance=" + distance + ", rank=" + rank + ", data=" + data + ")";
    }
}
