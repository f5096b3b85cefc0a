/*
 * A time amount in milliseconds. It stores the count as a long and reports itself as already
 * normalized.
 */
package ndrive;

import java.io.Serializable;

public final class Milliseconds extends TimeAmount implements Serializable {
    public final long value;

    static {
        // Builds a zero instance and discards it.
        new Milliseconds(0L);
    }

    public Milliseconds(long value) {
        this.value = value;
    }

    @Override
    public final TimeUnit2 getUnit() {
        return TimeUnits.MILLISECONDS;
    }

    @Override
    public final long getValue() {
        return this.value;
    }

    /**
     * Already in its base unit, so it returns itself.
     */
    @Override
    public final Milliseconds normalize() {
        return this;
    }
}
