package ndrive;

/** A list entry labelled with its text. */
public final class TextEntry extends ListEntry {
    public final String text;

    public TextEntry(String text) {
        this.text = text;
    }
}
