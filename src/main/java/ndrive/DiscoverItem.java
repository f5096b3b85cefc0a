package ndrive;

/**
 * One result of a discover category in the discover grid: the place, the grid position kind it is
 * drawn with (index, the category's item type) and the click callback that opens it.
 */
public class DiscoverItem {
    public final SearchResult2 result;
    public final int index;
    public final ClickCallback owner;

    public DiscoverItem(SearchResult2 result, int index, ClickCallback owner) {
        this.result = result;
        this.index = index;
        this.owner = owner;
    }
}
