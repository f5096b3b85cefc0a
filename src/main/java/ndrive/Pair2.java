/*
 * A serializable value pair with component-wise equality, a 31-based hash, and text in the form
 * "(first, second)".
 */
package ndrive;

import java.io.Serializable;

public final class Pair2 implements Serializable {
    public final Object first;
    public final Object second;
    
    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise both components must match through
        // StringUtils2.areEqual.
        if (this != other) {
            if (!(other instanceof Pair2))
                return false;
            Pair2 pair = (Pair2) other;
            boolean same = StringUtils2.areEqual(this.first, pair.first);
            if (!same)
                return false;
            same = StringUtils2.areEqual(this.second, pair.second);
            if (!same)
                return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        Object value = this.first;
        int secondHash = 0;
        int firstHash;
        if (value != null)
            firstHash = value.hashCode();
        else
            firstHash = 0;
        // The hash is 31 * hash(first) + hash(second), with null counting as 0. For example,
        // (null, null) hashes to 0.
        int result = firstHash * 31;
        value = this.second;
        if (value != null)
            secondHash = value.hashCode();
        int hash = result + secondHash;
        return hash;
    }
    
    @Override
    public final String toString() {
        // StringBuilder.append prints null components as "null", so a pair of 1 and null reads
        // "(1, null)".
        StringBuilder builder = new StringBuilder();
        builder.append('(');
        builder.append(this.first);
        builder.append(", ");
        builder.append(this.second);
        builder.append(')');
        return builder.toString();
    }
}
