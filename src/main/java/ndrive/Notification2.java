/*
 * Immutable record of one stream signal. Kind 1 carries a value, kind 2 carries an error, and kind
 * 3 marks completion and is shared as COMPLETED. Equality requires the exact class and an equal
 * kind, value and error, compared null-safely. Hashing and the text form read the value only for
 * kind 1 and the error only for kind 2.
 */
package ndrive;

public final class Notification2 {
    public static final Notification2 COMPLETED;
    public final Object value;
    public final Throwable error;
    public final int kind;

    static {
        COMPLETED = new Notification2(3, null, null);
    }

    public Notification2(final int n, final Object value, final Throwable error) {
        this.value = value;
        this.error = error;
        this.kind = n;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o.getClass() != Notification2.class) {
            return false;
        }
        final Notification2 notification2 = (Notification2) o;
        return notification2.kind == this.kind && (this.value == notification2.value || (this.value != null && this.value.equals(notification2.value))) && (this.error == notification2.error || (this.error != null && this.error.equals(notification2.error)));
    }

    @Override
    public final int hashCode() {
        // Starts from the kind and mixes in one payload hash. For example, kind 1 with a value
        // hashing to 7 gives 1*31+7 = 38; a null payload leaves just the kind.
        int kind;
        int n = kind = this.kind;
        if (this.kind == 1) {
            kind = n;
            if (this.value != null) {
                kind = n * 31 + this.value.hashCode();
            }
        }
        n = kind;
        if (this.kind == 2) {
            n = kind;
            if (this.error != null) {
                n = kind * 31 + this.error.hashCode();
            }
        }
        return n;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(64);
        sb.append('[');
        // The base Object form names the instance, so the text reads like [<class>@<hash> OnError
        // <message>], with "null" in place of the name for an unknown kind.
        sb.append(super.toString());
        sb.append(' ');
        String s;
        switch (this.kind) {
            case 1: {
                s = "OnNext";
                break;
            }
            case 2: {
                s = "OnError";
                break;
            }
            case 3: {
                s = "OnCompleted";
                break;
            }
            default: {
                s = "null";
                break;
            }
        }
        sb.append(s);
        if (this.kind == 1 && this.value != null) {
            sb.append(' ');
            sb.append(this.value);
        }
        if (this.kind == 2 && this.error != null) {
            sb.append(' ');
            sb.append(this.error.getMessage());
        }
        sb.append(']');
        return sb.toString();
    }
}
