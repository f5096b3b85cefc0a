/*
 * Value object naming a backend, an extras byte array and a priority; equality and hashing cover
 * all three, and extras are compared by content.
 */
package ndrive;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    /**
     * The builder starts with priority DEFAULT, and the backend name and extras are left for the
     * caller to set.
     */
    public static ContextBuilder createBuilder() {
        ContextBuilder builder = new ContextBuilder(4, false);
        builder.priority = Priority.DEFAULT;
        return builder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportContext) {
            TransportContext other = (TransportContext) obj;
            // Arrays.equals treats two null extras as equal and compares non-null ones byte by
            // byte.
            if (this.backendName.equals(other.backendName) && Arrays.equals(this.extras, other.extras) && this.priority.equals(other.priority)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Each field's hash is folded in with XOR and then multiplied by 1000003, backend name
        // first, so field order changes the result.
        return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003) ^ this.priority.hashCode();
    }

    public final String toString() {
        byte[] bytes = this.extras;
        // Null extras print as an empty string, and NO_WRAP keeps the Base64 text on one line.
        String str = bytes == null ? "" : Base64.encodeToString(bytes, Base64.NO_WRAP);
        return "TransportContext(" + this.backendName + ", " + this.priority + ", " + str + ")";
    }
}
