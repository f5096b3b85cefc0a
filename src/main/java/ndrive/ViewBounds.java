package ndrive;

/**
 * Compares a child's start and end with its parent's; kind says which outcomes count as a match.
 * For each of the four pairs (child start or end against parent start or end) a 4-bit group holds
 * the accepted outcomes: 1 greater, 2 equal, 4 less. Groups sit at bits 0 (start vs start), 4
 * (start vs end), 8 (end vs start) and 12 (end vs end); an empty group accepts anything.
 */
public final class ViewBounds {
    public int kind;
    public int parentStart;
    public int parentEnd;
    public int viewStart;
    public int viewEnd;

    static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    public boolean matches() {
        if ((kind & 0x7) != 0 && (kind & compare(viewStart, parentStart)) == 0) {
            return false;
        }
        if ((kind & 0x70) != 0 && (kind & (compare(viewStart, parentEnd) << 4)) == 0) {
            return false;
        }
        if ((kind & 0x700) != 0 && (kind & (compare(viewEnd, parentStart) << 8)) == 0) {
            return false;
        }
        return (kind & 0x7000) == 0 || (kind & (compare(viewEnd, parentEnd) << 12)) != 0;
    }
}
