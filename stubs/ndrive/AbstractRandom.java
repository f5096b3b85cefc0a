// Stand-in for the Kotlin standard library's random over a java.util.Random (an internal class
// there) that the copied thread-local source extends: every draw comes from getRandom().
package ndrive;

import java.util.Random;

public abstract class AbstractRandom extends RandomBase {
    public abstract Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
