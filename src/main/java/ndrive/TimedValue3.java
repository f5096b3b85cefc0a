/*
 * A record of id, position, duration, enabled flag and label, with a shared static FACTORY
 * returned by getFactory. Equality compares all five fields, and the hash mixes them in the same
 * order.
 */
package ndrive;

public final class TimedValue3 extends CamperBase {

    public static final LocalBaseHolder FACTORY = new LocalBaseHolder();

    public final long id;

    /**
     * position and enabled are mutable and take part in equals and hashCode, so changing either
     * while the object sits in a hash-based collection makes it unfindable there.
     */
    public long position;

    public final long duration;

    public boolean enabled;

    public final String label;

    public TimedValue3(long id, long position, long duration, boolean enabled, String label) {
        this.id = id;
        this.position = position;
        this.duration = duration;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final AbstractCache getFactory() {
        return FACTORY;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedValue3)) {
            return false;
        }
        TimedValue3 timedValue = (TimedValue3) obj;
        return this.id == timedValue.id && this.position == timedValue.position && this.duration == timedValue.duration && this.enabled == timedValue.enabled && StringUtils2.areEqual(this.label, timedValue.label);
    }

    @Override
    public final int hashCode() {
        // Example: id 5 gives (5 ^ 0) × 31 = 155, which combineHash then mixes with position and
        // then duration before enabled and the label hash are added.
        int i = ((ActionBarController.combineHash(ActionBarController.combineHash(((int) (this.id ^ (this.id >>> 32))) * 31, this.position), this.duration) + (this.enabled ? 1 : 0)) * 31) + this.label.hashCode();
        return i;
    }
}
