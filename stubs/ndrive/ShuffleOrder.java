// Stand-in for the media player library's random shuffle order (the app's copy in ndrive): shuffled holds the playlist indices in play order.
package ndrive;

import java.util.Random;

public final class ShuffleOrder {
    public final Random random;
    public final int[] shuffled;

    public ShuffleOrder(Random random) {
        this(new int[0], random);
    }

    public ShuffleOrder(int[] shuffled, Random random) {
        this.shuffled = shuffled;
        this.random = random;
    }

    /** Puts count new indices from index on at random places; old indices from index on move up by count. */
    public final ShuffleOrder cloneAndInsert(int index, int count) {
        int[] insertAt = new int[count];
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            insertAt[i] = random.nextInt(shuffled.length + 1);
            int swap = random.nextInt(i + 1);
            values[i] = values[swap];
            values[swap] = i + index;
        }
        java.util.Arrays.sort(insertAt);
        int[] result = new int[shuffled.length + count];
        int old = 0;
        int added = 0;
        for (int i = 0; i < result.length; i++) {
            if (added < count && old == insertAt[added]) {
                result[i] = values[added++];
            } else {
                int value = shuffled[old++];
                result[i] = value >= index ? value + count : value;
            }
        }
        return new ShuffleOrder(result, new Random(random.nextLong()));
    }

    /** Drops the indices in [from, to); later ones move down. */
    public final ShuffleOrder cloneAndRemove(int from, int to) {
        int removed = to - from;
        int[] result = new int[shuffled.length - removed];
        int n = 0;
        for (int value : shuffled) {
            if (value >= from && value < to) {
                continue;
            }
            result[n++] = value >= to ? value - removed : value;
        }
        return new ShuffleOrder(result, new Random(random.nextLong()));
    }

    public final ShuffleOrder cloneAndClear() {
        return new ShuffleOrder(new int[0], new Random(random.nextLong()));
    }
}
