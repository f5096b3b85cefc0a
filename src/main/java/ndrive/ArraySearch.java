package ndrive;

import java.util.Arrays;

/** Searches in sorted arrays of the player's copy (ChunkIndex's chunk start times). */
public final class ArraySearch {

    private ArraySearch() {
    }

    /**
     * The index of the last element below value (or equal to it when inclusive); 0 when there is
     * none, so the result is always a valid index of a non-empty array.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            // Equal elements: step to the first of them, then below it when value itself is excluded.
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
            if (!inclusive) {
                index--;
            }
        }
        return Math.max(0, index);
    }

    /**
     * The index of the last element below value (or equal to it when inclusive); -1 when there is
     * none, or 0 when stayInBounds.
     */
    public static int binarySearchFloor(int[] array, int value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && array[index - 1] == value) {
                index--;
            }
            if (!inclusive) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
