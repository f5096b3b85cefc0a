/*
 * Narrows inherited equality so only another StrictEqualityKey with equal inherited state matches.
 */
package ndrive;

public final class StrictEqualityKey extends CloneableOptions {
    @Override
    public final boolean equals(final Object o) {
        return o instanceof StrictEqualityKey && super.equals(o);
    }
}
