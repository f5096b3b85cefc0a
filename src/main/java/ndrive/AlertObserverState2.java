/*
 * Immutable value holding an alert's raw message, optional distance and restriction, and its type,
 * with field-by-field equality and a readable toString.
 */
package ndrive;

import java.io.Serializable;

public final class AlertObserverState2 implements Serializable {
    public final String rawMessage;
    public final Float distance;
    public final Float restriction;
    public final AlertType type;

    public AlertObserverState2(String rawMessage, Float distance, Float restriction, AlertType type) {
        this.rawMessage = rawMessage;
        this.distance = distance;
        this.restriction = restriction;
        this.type = type;
    }

    @Override
    public final String toString() {
        return "AlertObserverState(rawMessage=" + this.rawMessage + ", distance=" + this.distance + ", restriction=" + this.restriction + ", type=" + this.type + ')';
    }

    @Override
    public final int hashCode() {
        // A null message, distance or restriction counts as 0, while type is used directly and so
        // must be non-null here. Example: with all three null the result is ((0*31+0)*31+0)*31 +
        // type.hashCode(), which is just type.hashCode().
        String message = this.rawMessage;
        int messageHash = (message == null ? 0 : message.hashCode()) * 31;
        Float value = this.distance;
        int distanceHash = ((messageHash + (value == null ? 0 : value.hashCode())) * 31);
        value = this.restriction;
        return (distanceHash + (value != null ? value.hashCode() : 0)) * 31 + this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AlertObserverState2)) {
            return false;
        }
        AlertObserverState2 other = (AlertObserverState2) o;
        // Fields are compared in declaration order and the first mismatch returns false; message,
        // distance and restriction go through StringUtils2.areEqual, and type is compared by
        // reference.
        boolean same = StringUtils2.areEqual(this.rawMessage, other.rawMessage);
        if (!same) {
            return false;
        }
        same = StringUtils2.areEqual(this.distance, other.distance);
        if (!same) {
            return false;
        }
        same = StringUtils2.areEqual(this.restriction, other.restriction);
        if (!same) {
            return false;
        }
        same = this.type == other.type;
        return same;
    }

}
