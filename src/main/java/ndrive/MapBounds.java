/*
 * Immutable pair of width and height with value equality, so two instances holding the same
 * numbers are equal and hash alike.
 */
package ndrive;

public final class MapBounds {
    public final int width;
    public final int height;

    public MapBounds(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MapBounds)) return false;
        MapBounds that = (MapBounds) o;
        if (this.width != that.width) return false;
        if (this.height != that.height) return false;
        return true;
    }

    /**
     * Combines both fields with the usual multiplier of 31; width 2 and height 3 give 31 * 2 + 3 =
     * 65.
     */
    @Override
    public int hashCode() {
        int result = width;
        result = 31 * result + height;
        return result;
    }

    @Override
    public String toString() {
        return "MapBounds(width=" + width + ", " +
                "height=" + height + ')';
    }
}
