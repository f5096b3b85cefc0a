package ndrive;

/**
 * Maps the text of a search box to the search string: kind 0 (the only one) gives the text as a String.
 */
public final class SearchTextMapper implements Reducer {
    public final int kind;

    public SearchTextMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return value.toString();
    }
}
