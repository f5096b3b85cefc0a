/*
 * Holds the Throwable of a failed outcome. It is equal to another failure whose cause
 * ListUtils.areEqual accepts, and its hash is the hash of that cause.
 */
package ndrive;

public final class FailureResult extends Outcome {
    public final Throwable cause;

    public FailureResult(Throwable cause2) {
        this.cause = cause2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailureResult)) {
            return false;
        }
        if (!ListUtils.areEqual(this.cause, ((FailureResult) other).cause)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.cause.hashCode();
    }
}
