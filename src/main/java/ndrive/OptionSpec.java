/*
 * Immutable record of an option's name, whether it takes a value, and whether an editor is
 * included.
 */
package ndrive;

public final class OptionSpec {
    public final String name;

    public final boolean hasValue;

    public final boolean includeEditor;

    public OptionSpec(final String name, final boolean hasValue, final boolean includeEditor) {
        this.name = name;
        this.hasValue = hasValue;
        this.includeEditor = includeEditor;
    }
}
