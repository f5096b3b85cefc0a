/*
 * Wraps a SparseBooleanKeys so that equality and hash code follow the wrapped value. The static
 * block builds a FlagsBuilder and formats a number once when the class loads, keeping neither
 * result.
 */
package ndrive;

public final class ValueWrapper {
    public final SparseBooleanKeys value;

    static {
        new FlagsBuilder(8).build();
        Integer.toString(0, 36);
    }

    public ValueWrapper(final SparseBooleanKeys value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValueWrapper)) {
            return false;
        }
        final ValueWrapper other = (ValueWrapper) o;
        return this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
