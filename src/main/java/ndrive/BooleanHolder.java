/*
 * Holds one immutable enabled flag behind the EmptyTagInterface type.
 */
package ndrive;

public final class BooleanHolder implements EmptyTagInterface {
    public final boolean enabled;

    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
