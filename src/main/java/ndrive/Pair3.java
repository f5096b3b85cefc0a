package ndrive;

public final class Pair3 {
    public final Object a;
    public final Object b;

    public Pair3(Object obj, Object obj2) {
        this.a = obj;
        this.b = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair3)) {
            return false;
        }
        Pair3 other = (Pair3) obj;
        return Checks.areEqual(other.a, this.a) && Checks.areEqual(other.b, this.b);
    }

    /**
     * Both parts are XORed, with null counted as 0, so swapped values give the same hash; equals
     * still tells them apart.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        int hashCode = this.a == null ? 0 : this.a.hashCode();
        if (this.b != null) {
            i = this.b.hashCode();
        }
        return i ^ hashCode;
    }

    @Override
    public final String toString() {
        return "Pair{" + this.a + " " + this.b + "}";
    }
}
