/*
 * Immutable WildcardType with one upper bound and at most one lower bound, both checked in the
 * constructor. Equality is delegated to ObservableFactory so it can match any WildcardType
 * implementation. toString renders ?, ? extends or ? super forms from the stored bounds.
 */
package ndrive;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public final class WildcardTypeImpl2 implements WildcardType {
    public final Type lowerBound;
    public final Type upperBound;

    /**
     * Accepts exactly one upper bound and zero or one lower bound, and with a lower bound the
     * upper must be Object.class, so ? super Integer is built from [Object] and [Integer];
     * anything else throws IllegalArgumentException.
     */
    public WildcardTypeImpl2(final Type[] upperBounds, final Type[] lowerBounds) {
        if (lowerBounds.length > 1) {
            throw new IllegalArgumentException();
        }
        if (upperBounds.length == 1) {
            Type upperBound;
            if (lowerBounds.length == 1) {
                // getClass() dereferences the bound, so a null entry throws NullPointerException
                // before checkType runs.
                lowerBounds[0].getClass();
                ObservableFactory.checkType(lowerBounds[0]);
                if (upperBounds[0] != Object.class) {
                    throw new IllegalArgumentException();
                }
                final Type lowerBound = lowerBounds[0];
                this.lowerBound = lowerBound;
                upperBound = Object.class;
            } else {
                upperBounds[0].getClass();
                ObservableFactory.checkType(upperBounds[0]);
                this.lowerBound = null;
                upperBound = upperBounds[0];
            }
            this.upperBound = upperBound;
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof WildcardType && ObservableFactory.equalTypes(this, (WildcardType) o);
    }

    @Override
    public final Type[] getLowerBounds() {
        final Type lowerBound = this.lowerBound;
        Type[] bounds;
        if (lowerBound != null) {
            bounds = new Type[]{lowerBound};
        } else {
            // The shared empty array is returned when there is no lower bound; a present bound
            // gets a new one-element array on each call.
            bounds = ObservableFactory.EMPTY_TYPES;
        }
        return bounds;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        final Type lowerBound = this.lowerBound;
        int hashCode;
        if (lowerBound != null) {
            hashCode = lowerBound.hashCode() + 31;
        } else {
            hashCode = 1;
        }
        // Equals Arrays.hashCode(getLowerBounds()) ^ Arrays.hashCode(getUpperBounds()), since a
        // one-element array hashes to 31 + h and an empty one to 1.
        return hashCode ^ this.upperBound.hashCode() + 31;
    }

    @Override
    public final String toString() {
        final Type lowerBound = this.lowerBound;
        if (lowerBound != null) {
            return "? super " + ObservableFactory.typeToString(lowerBound);
        }
        final Type upperBound = this.upperBound;
        if (upperBound == Object.class) {
            return "?";
        }
        return "? extends " + ObservableFactory.typeToString(upperBound);
    }
}
