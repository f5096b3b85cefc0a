package ndrive;

import java.io.Serializable;
import java.util.Objects;

/**
 * The inputs one quick search ran with. Compared by value: the car quick search reuses saved
 * results and skips tab jumps only for equal params.
 */
public final class SearchParams implements Serializable {
    public final String query;
    public final boolean connected;
    public final boolean onlineEnabled;
    public final Object location;

    public SearchParams(String query, boolean connected, boolean onlineEnabled, Object location) {
        this.query = query;
        this.connected = connected;
        this.onlineEnabled = onlineEnabled;
        this.location = location;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SearchParams)) {
            return false;
        }
        SearchParams other = (SearchParams) o;
        return connected == other.connected && onlineEnabled == other.onlineEnabled
                && Objects.equals(query, other.query) && Objects.equals(location, other.location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(query, connected, onlineEnabled, location);
    }
}
