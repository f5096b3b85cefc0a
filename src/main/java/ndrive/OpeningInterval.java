package ndrive;

/**
 * One opening interval of a weekday, in minutes after midnight. Both null: closed that day; equal
 * values: open all day; closing before opening: the interval ends the next day.
 */
public final class OpeningInterval {
    public final Integer opensAt;
    public final Integer closesAt;

    public OpeningInterval(Integer opensAt, Integer closesAt) {
        this.opensAt = opensAt;
        this.closesAt = closesAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpeningInterval)) {
            return false;
        }
        OpeningInterval other = (OpeningInterval) obj;
        return java.util.Objects.equals(opensAt, other.opensAt) && java.util.Objects.equals(closesAt, other.closesAt);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(opensAt, closesAt);
    }
}
