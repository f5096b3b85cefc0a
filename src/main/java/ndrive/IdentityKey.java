/*
 * Map key that matches when both keys hold the very same identity object, compared by reference,
 * and equal names.
 */
package ndrive;

public final class IdentityKey {
    public final Object identity;
    public final String name;

    public IdentityKey(Object identity, String name) {
        this.identity = identity;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IdentityKey)) return false;
        IdentityKey that = (IdentityKey) o;
        return this.identity == that.identity && this.name.equals(that.name);
    }

    @Override
    public final int hashCode() {
        // identityHashCode agrees with the == test in equals, so two distinct but equal identity
        // objects make different keys; a null name throws here and in equals.
        return name.hashCode() + System.identityHashCode(identity) * 31;
    }
}
