/*
 * Immutable wrapper around one int, where equality and hash code both depend only on that value,
 * so equal values work as equal map or set keys.
 */
package ndrive;

public final class IntHolder {
    public final int value;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntHolder) {
            if (((IntHolder) other).value == this.value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    public IntHolder(int value) {
        this.value = value;
    }
}
