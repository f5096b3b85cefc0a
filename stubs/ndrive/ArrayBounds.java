// Stand-in for the OkHttp copy's offset/count check on byte arrays.
package ndrive;

public final class ArrayBounds {
    private ArrayBounds() {
    }

    public static void check(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }
}
