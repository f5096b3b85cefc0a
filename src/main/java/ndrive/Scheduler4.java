package ndrive;

import java.util.Objects;

/**
 * The identity function of the streams (key of distinctUntilChanged, default mapper): apply hands
 * back its value; as a two-value function it tells whether both are equal. kind tells the shared
 * instances apart. As Option's default encoder (kind 21) it adds nothing to the cache key.
 */
public final class Scheduler4 implements Reducer, Mapper, OptionEncoder {
    public final int kind;

    public Scheduler4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return value;
    }

    @Override
    public final Object combine(Object first, Object second) {
        return Boolean.valueOf(Objects.equals(first, second));
    }

    @Override
    public final void update(byte[] keyBytes, Object value, java.security.MessageDigest digest) {
    }
}
