/*
 * A serializable WildcardType built from bound arrays. It stores one canonical upper bound and an
 * optional lower bound, and it compares equal to any WildcardType that TypeUtils judges equal.
 */
package ndrive;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType, Serializable {
    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // Rules: exactly one upper bound and at most one lower bound. A lower bound forces the
        // upper bound to be Object, as in "? super T".
        Checks.checkArgument(lowerBounds.length <= 1);
        Checks.checkArgument(upperBounds.length == 1);
        if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            TypeUtils.checkNotPrimitive(lowerBounds[0]);
            Checks.checkArgument(upperBounds[0] == Object.class);
            this.lowerBound = TypeUtils.canonicalize(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            Objects.requireNonNull(upperBounds[0]);
            TypeUtils.checkNotPrimitive(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = TypeUtils.canonicalize(upperBounds[0]);
        }
    }

    @Override
    public Type[] getUpperBounds() {
        // A new array is returned on every call, so callers cannot change the stored bounds.
        return new Type[]{this.upperBound};
    }

    @Override
    public Type[] getLowerBounds() {
        return this.lowerBound != null ? new Type[]{this.lowerBound} : TypeUtils.EMPTY_TYPE_ARRAY;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof WildcardType) && TypeUtils.typesEqual(this, (WildcardType) other);
    }

    @Override
    public final int hashCode() {
        // Example: with no lower bound the left side is 1, so the hash is 1 XOR (upper hash + 31).
        return (this.lowerBound != null ? this.lowerBound.hashCode() + 31 : 1) ^ (this.upperBound.hashCode() + 31);
    }

    public final String toString() {
        if (this.lowerBound != null) {
            return "? super " + TypeUtils.typeToString(this.lowerBound);
        }
        // Examples: "?" for an upper bound of Object, otherwise "? extends X". A lower bound gives
        // "? super X".
        return this.upperBound == Object.class ? "?" : "? extends " + TypeUtils.typeToString(this.upperBound);
    }
}
