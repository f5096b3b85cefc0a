/*
 * Holds two nullable objects and compares by value: two pairs are equal when both components are
 * equal, with a matching hash and a Pair{first second} debug string.
 */
package ndrive;

public final class Pair3 {
    public final Object first;
    public final Object second;

    public Pair3(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair3)) {
            return false;
        }
        Pair3 other = (Pair3) obj;
        return Checks.areEqual(other.first, this.first) && Checks.areEqual(other.second, this.second);
    }

    @Override
    public final int hashCode() {
        // The hash is the XOR of the component hashes, with null counting as 0. Pair3("a", null)
        // therefore hashes to "a".hashCode(), and swapped pairs hash alike.
        int i = 0;
        int hashCode = this.first == null ? 0 : this.first.hashCode();
        if (this.second != null) {
            i = this.second.hashCode();
        }
        return i ^ hashCode;
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
