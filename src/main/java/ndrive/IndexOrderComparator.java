package ndrive;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders search results by the position their id has in the key list they were asked for
 * (positions: id to index); an id not in it goes last. kind only tells the call sites apart.
 */
public final class IndexOrderComparator implements Comparator {
    public final Map positions;
    public final int kind;

    public IndexOrderComparator(Map positions, int kind) {
        this.positions = positions;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(indexOf(first), indexOf(second));
    }

    private int indexOf(Object result) {
        Integer index = (Integer) positions.get(((SearchResult2) result).getId());
        return index != null ? index : Integer.MAX_VALUE;
    }
}
