package ndrive;

/** A list entry standing for an item with an id; the id is its label. */
public final class NumberedEntry extends ListEntry {
    public final Source source;

    public NumberedEntry(Source source) {
        this.source = source;
    }

    /** The item a numbered entry stands for. */
    public interface Source {
        long getId();
    }
}
