/*
 * Outcome of a parse: a success flag and the items produced.
 */
package ndrive;

public final class ParseResult {

    public static final SerializedObserver[] EMPTY_ITEMS = new SerializedObserver[0];
    /**
     * EMPTY_ITEMS is declared first because static fields initialize in textual order; otherwise
     * these constants would hold a null array.
     */
    public static final ParseResult SUCCESS = new ParseResult(true, ParseResult.EMPTY_ITEMS);
    public static final ParseResult FAILURE = new ParseResult(false, ParseResult.EMPTY_ITEMS);
    public final boolean success;
    public final SerializedObserver[] items;

    public ParseResult(boolean success, SerializedObserver[] items) {
        this.success = success;
        // The array is stored as given, not copied.
        this.items = items;
    }
}
