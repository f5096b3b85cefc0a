package ndrive;

/**
 * One element of an ElementIterator's walk, held as its text (index elements as their decimal
 * form).
 */
public final class StringElement {
    public final String value;

    public StringElement(String value) {
        this.value = value;
    }
}
