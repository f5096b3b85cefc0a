/*
 * An optional that holds a value: get hands it back, and transform maps it into a new present
 * optional. Equality, hashing and text are all based on the held value.
 */
package ndrive;

import java.util.function.Function;

public final class PresentOptional extends ResultUnwrapper {
    public final Object value;

    public PresentOptional(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return value;
    }

    @Override
    public final ResultUnwrapper transform(Function function) {
        Object mappedValue = function.apply(this.value);
        // A function that maps to null makes the call throw, so a present optional never ends up
        // holding null.
        if (mappedValue != null) {
            return new PresentOptional(mappedValue);
        }
        throw new NullPointerException("the Function passed to Optional.transform() must not return null.");
    }

    @Override
    public final boolean equals(Object other) {
        // Only another present optional can be equal; the check then goes to the held value's own
        // equals.
        if (!(other instanceof PresentOptional)) {
            return false;
        }
        Object otherValue = ((PresentOptional) other).value;
        return this.value.equals(otherValue);
    }

    @Override
    public final int hashCode() {
        // Adds a fixed offset to the value's hash.
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return FragmentTransactions.concat("Optional.of(", this.value.toString(), ")");
    }
}
