/*
 * An immutable triple compared by value. equals and hashCode both cover first, second and third
 * through the null-tolerant Objects helpers, so equal states hash alike. toString prints the
 * triple as (first, second, third).
 */
package ndrive;

import java.util.Objects;

/**
 * Three values handed on together.
 */
public final class SkipPointState {
    public final Object first;
    public final Object second;
    public final Object third;

    public SkipPointState(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, no subclass can make equals
        // asymmetric.
        if (!(obj instanceof SkipPointState)) {
            return false;
        }
        SkipPointState other = (SkipPointState) obj;
        return Objects.equals(first, other.first) && Objects.equals(second, other.second) && Objects.equals(third, other.third);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(first, second, third);
    }

    @Override
    public final String toString() {
        // Null parts print as null, for example (a, null, 3).
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
