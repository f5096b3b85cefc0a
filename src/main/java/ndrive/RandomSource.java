/*
 * A serializable RandomBase with no fields, so serializing it stores no generator state and every
 * result comes from RandomBase.defaultRandom.
 */
package ndrive;

import java.io.Serializable;

// Delegates every call to the shared default instance
public final class RandomSource extends RandomBase implements Serializable {
    @Override // ndrive.RandomBase
    public final int nextIntBelow(int i) {
        return RandomBase.defaultRandom.nextIntBelow(i);
    }

    @Override // ndrive.RandomBase
    public final int nextInt() {
        return RandomBase.defaultRandom.nextInt();
    }

    @Override // ndrive.RandomBase
    public final int nextIntInRange(int i, int i2) {
        return RandomBase.defaultRandom.nextIntInRange(i, i2);
    }

    public final int nextBoundedInt(int i) {
        // Unlike the overrides, this asks the default instance for its getRandom() object and
        // calls nextInt on that with the bound.
        return RandomBase.defaultRandom.getRandom().nextInt(i);
    }
}
