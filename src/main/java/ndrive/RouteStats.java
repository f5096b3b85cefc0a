/*
 * Immutable record of seven route figures: timestamp, speed, count, distance, duration and two
 * nullable values. equals and hashCode both use every field.
 */
package ndrive;

public final class RouteStats {
    public final long timestamp;
    public final float speed;
    public final int count;
    public final long distance;
    public final long duration;
    public final Integer code;
    public final Long limit;

    public RouteStats(long timestamp, float speed, int count, long distance, long duration, Integer code, Long limit) {
        this.timestamp = timestamp;
        this.speed = speed;
        this.count = count;
        this.distance = distance;
        this.duration = duration;
        this.code = code;
        this.limit = limit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouteStats)) {
            return false;
        }
        RouteStats l = (RouteStats) o;
        // Fields are checked in declaration order, and the first mismatch returns false. code and
        // limit match when both are null.
        if (this.timestamp != l.timestamp) {
            return false;
        }
        if (!StringUtils2.areEqual(this.speed, l.speed)) {
            return false;
        }
        if (this.count != l.count) {
            return false;
        }
        if (this.distance != l.distance) {
            return false;
        }
        if (this.duration != l.duration) {
            return false;
        }
        if (!StringUtils2.areEqual(this.code, l.code)) {
            return false;
        }
        return StringUtils2.areEqual(this.limit, l.limit);
    }

    @Override
    public int hashCode() {
        // The timestamp is folded as its high 32 bits XOR its low 32 bits, as Long.hashCode does.
        // Speed, count, distance and duration are mixed in through helpers, then code and limit
        // are added, each adding 0 when null.
        int a = ((int) (this.timestamp ^ (this.timestamp >>> 32))) * 31;
        int f = FormatUtil.mixFloat(a, 31, this.speed);
        int b = HashUtil.mixLong(HashUtil.mixLong((this.count + f) * 31, this.distance), this.duration);
        return (((b + (this.code == null ? 0 : this.code.hashCode())) * 31) + (this.limit == null ? 0 : this.limit.hashCode()));
    }
}
