/*
 * Immutable, serializable record of six values with value-based equality, hashing and a
 * parenthesized, comma-separated toString. The constructor takes specific types, but the fields
 * are plain Object, so comparisons use the stored objects' own equals.
 */
package ndrive;

import java.io.Serializable;

public final class SixTuple implements Serializable {
    public final Object fifth;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object sixth;
    public final Object third;

    /**
     * Arguments map in order to first through sixth; nulls are stored as given.
     */
    public SixTuple(Object obj, Float f, Boolean bool, TupleEntry value, Boolean valueOf, Float f2) {
        this.first = obj;
        this.second = f;
        this.third = bool;
        this.fourth = value;
        this.fifth = valueOf;
        this.sixth = f2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SixTuple)) {
            return false;
        }
        SixTuple sixTuple = (SixTuple) obj;
        // Fields are compared pairwise in order, and the first mismatch returns false.
        if (!StringUtils2.areEqual(this.first, sixTuple.first) || !StringUtils2.areEqual(this.second, sixTuple.second) || !StringUtils2.areEqual(this.third, sixTuple.third) || !StringUtils2.areEqual(this.fourth, sixTuple.fourth) || !StringUtils2.areEqual(this.fifth, sixTuple.fifth) || !StringUtils2.areEqual(this.sixth, sixTuple.sixth)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        // Each field's hash, with 0 for null, is folded in using the multiplier 31. For example,
        // if first hashes to 1 and the rest are null, the result is 31 to the fifth power,
        // 28629151.
        int i2 = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        int hashCode = (i2 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.third;
        int hashCode2 = (hashCode + (obj3 == null ? 0 : obj3.hashCode())) * 31;
        Object obj4 = this.fourth;
        int hashCode3 = (hashCode2 + (obj4 == null ? 0 : obj4.hashCode())) * 31;
        Object obj5 = this.fifth;
        int hashCode4 = (hashCode3 + (obj5 == null ? 0 : obj5.hashCode())) * 31;
        Object obj6 = this.sixth;
        if (obj6 != null) {
            i = obj6.hashCode();
        }
        return hashCode4 + i;
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ", " + this.fourth + ", " + this.fifth + ", " + this.sixth + ')';
    }
}
