// Stand-in for the ads SDK's request-limiter counters (ads are not served here): the counts the
// copied limiter bumps when it drops an expired request.
package ndrive;

public final class LimiterStats {
    public int expiredCount;
    public final Counters counters = new Counters();

    public static final class Counters {
        public int expired;
    }
}
