// Stand-in for the Kotlin standard library's Random base as the app's copies of its random sources
// extend it (under the copy's names for the bounded draws); the default source is the thread-local
// one, as the library's default is on this platform.
package ndrive;

public abstract class RandomBase extends kotlin.random.Random {
    public static final AbstractRandom defaultRandom = new ThreadLocalRandomSource();

    public int nextIntBelow(int until) {
        return nextInt(until);
    }

    public int nextIntInRange(int from, int until) {
        return nextInt(from, until);
    }

    @Override
    public int nextBits(int bitCount) {
        return defaultRandom.nextBits(bitCount);
    }
}
