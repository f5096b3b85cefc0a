/*
 * Immutable, serializable value holding an alert's raw message, its instruction, and an optional
 * distance and restriction, with field-by-field equality, hashing and a text form.
 */
package ndrive;

import java.io.Serializable;

public final class AlertObserverState
implements Serializable {
    public final String rawMessage;
    public final String instruction;
    public final Float distance;
    public final Float restriction;

    public AlertObserverState(String string, String string2, Float f, Float f2) {
        this.rawMessage = string;
        this.instruction = string2;
        this.distance = f;
        this.restriction = f2;
    }

    /**
     * Two states are equal when all four fields match pairwise through StringUtils2.areEqual,
     * checked in declaration order and stopping at the first mismatch.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AlertObserverState)) {
            return false;
        }
        AlertObserverState other = (AlertObserverState)object;
        if (!StringUtils2.areEqual(this.rawMessage, other.rawMessage)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.instruction, other.instruction)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.distance, other.distance)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.restriction, other.restriction)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the four hashes as ((raw*31 + instruction)*31 + distance)*31 + restriction,
        // with a null counting as 0 for the last three. rawMessage is hashed without a null guard,
        // so it must be non-null when hashCode is called.
        int n = this.rawMessage.hashCode();
        Object object = this.instruction;
        n = n * 31 + (object == null ? 0 : object.hashCode());
        object = this.distance;
        n = n * 31 + (object == null ? 0 : object.hashCode());
        object = this.restriction;
        return n * 31 + (object == null ? 0 : object.hashCode());
    }

    public String toString() {
        return "AlertObserverState(rawMessage=" + this.rawMessage + ", instruction=" + this.instruction + ", distance=" + (Object)this.distance + ", restriction=" + (Object)this.restriction + ')';
    }
}
