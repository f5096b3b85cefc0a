/*
 * Keeps request timestamps oldest first for a sliding window of windowMillis. evictExpired drops
 * entries from the front while they are at least windowMillis old, counting each drop in stats.
 */
package ndrive;

import java.util.LinkedList;

public final class SlidingWindowLimiter {
    public final LinkedList timestamps = new LinkedList();
    public final int maxRequests;
    public final int windowMillis;
    public final LimiterStats stats;

    public SlidingWindowLimiter(int maxRequests, int windowMillis) {
        this.maxRequests = maxRequests;
        this.windowMillis = windowMillis;
        this.stats = new LimiterStats();
    }

    /**
     * Relies on oldest-first order and stops at the first entry still inside the window. Example:
     * with a 1000 ms window, entries aged 1500, 1000 and 400 ms lose the first two.
     */
    public final void evictExpired() {
        while (true) {
            LinkedList timestamps = this.timestamps;
            if (timestamps.isEmpty()) {
                return;
            }
            RequestState first = (RequestState) timestamps.getFirst();
            AppServices.instance.clock.getClass();
            if (System.currentTimeMillis() - first.timestamp < this.windowMillis) {
                break;
            }
            LimiterStats stats = this.stats;
            ++stats.expiredCount;
            stats.counters.expired++;
            timestamps.remove();
        }
    }

}
