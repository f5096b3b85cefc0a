/*
 * A composite key built from three Class references, with equals and hashCode for use in
 * hash-based maps and sets. first and second must be non-null, while third may be null. The fields
 * are public and mutable, so a key must not be changed while it is stored in a hashed collection.
 */
package ndrive;

public final class MultiClassKey {
    public Class first;
    public Class second;
    public Class third;

    public MultiClassKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MultiClassKey.class != o.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) o;
        // first and second are compared by calling equals on this key's fields, so a null there
        // throws NullPointerException. third is compared through StringUtils2.areEqual, in line
        // with hashCode, which allows a null third.
        if (!this.first.equals(multiClassKey.first) || !this.second.equals(multiClassKey.second)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.third, multiClassKey.third)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = (this.first.hashCode() * 31) + this.second.hashCode();
        Class cls = this.third;
        // Uses the usual multiply-by-31 combination, and a null third adds 0.
        return (result * 31) + (cls != null ? cls.hashCode() : 0);
    }

    /**
     * Omits third, so two keys that differ only in third print the same.
     */
    public final String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }

    /**
     * Leaves all three fields null, so equals and hashCode throw NullPointerException until first
     * and second are assigned.
     */
    public MultiClassKey() {}
}
