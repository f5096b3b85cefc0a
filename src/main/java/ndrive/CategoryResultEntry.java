package ndrive;

/**
 * A category result with the key it is sorted by.
 */
public final class CategoryResultEntry {
    public final CategoryResult result;
    public final String sortKey;

    public CategoryResultEntry(CategoryResult result, String sortKey) {
        this.result = result;
        this.sortKey = sortKey;
    }
}
