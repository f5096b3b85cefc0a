/*
 * Base for option holders that are equal and hash alike when their options maps match, and that
 * can be copied with clone.
 */
package ndrive;

public abstract class CloneableOptions implements Cloneable {

    public OptionsMap options = Defaults.EMPTY;

    @Override
    public final CloneableOptions clone() {
        try {
            // Object.clone copies fields shallowly, so the copy shares the same options map
            // object.
            return (CloneableOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this wraps a checked exception that super.clone
            // does not throw here.
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof CloneableOptions) && ObjectUtils.equal(this.options, ((CloneableOptions) obj).options);
    }

    @Override
    public int hashCode() {
        OptionsMap options = this.options;
        // A null map hashes to 0.
        return options != null ? options.hashCode() : 0;
    }
}
