/*
 * Immutable wrapper around a single string value, set once at construction.
 */
package ndrive;

public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        super();
        this.value = value;
    }
}
