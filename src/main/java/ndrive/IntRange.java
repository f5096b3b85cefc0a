/*
 * Inclusive integer range whose equality ignores the step and treats every empty range as equal to
 * every other; hashCode stays consistent by returning -1 for all empty ranges.
 */
package ndrive;

/**
 * A range of values of type Int.
 */
public final class IntRange
        extends StepRange {

    /**
     * A range of values that is empty.
     */

    public static final IntRange EMPTY = new IntRange( 1, 0, 1 );

    /**
     * Checks if the range contains the specified value.
     */
    public final boolean contains( int value ) {
        // Both ends are inclusive: with first 2 and last 4, the values 2, 3 and 4 are contained.
        return first <= value && value <= last;
    }

    @Override
    public final boolean isEmpty() {
        return first > last;
    }

    @Override
    public final boolean equals( Object other ) {
        if ( other instanceof IntRange ) {
            // Bounds are compared unless both ranges are empty, so a range with first 5 and last 3
            // equals one with first 1 and last 0.
            if ( !isEmpty() || !((IntRange) other).isEmpty() ) {
                StepRange securityProperties = (IntRange) other;
                int r1 = first;
                if ( r1 != securityProperties.first ) {
                    return false;
                }
                int r2 = last;
                if ( r2 != securityProperties.last ) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return isEmpty() ? -1 : first * 31 + last;
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }

    public IntRange( int start, int endInclusive, int step ) {
        super( start, endInclusive, step );
    }
}
