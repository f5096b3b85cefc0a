/*
 * Draws random numbers from the calling thread's ThreadLocalRandom; nextIntInRange returns a value
 * from from up to, but not including, until.
 */
package ndrive;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends AbstractRandom {
    @Override
    public final int nextIntInRange(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final Random getRandom() {
        Random random = ThreadLocalRandom.current();
        return random;
    }
}
