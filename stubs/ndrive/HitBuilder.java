// Stand-in for Google Analytics for Firebase's (measurement) result of one audience filter on an
// event: the filter's index, the two flags it sets (null: unchanged), the event's timestamps (ms,
// null when absent), and whether it resets or clears the filter's timestamp list.
package ndrive;

public final class HitBuilder {
    public final int index;
    public final Object primaryFlag;
    public final Object secondaryFlag;
    public final Object lastTimestamp;
    public final Object eventTimestamp;
    public final boolean reset;
    public final boolean clearRequested;

    public HitBuilder(int index, Boolean primaryFlag, Boolean secondaryFlag, Long lastTimestamp, Long eventTimestamp,
            boolean reset, boolean clearRequested) {
        this.index = index;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.lastTimestamp = lastTimestamp;
        this.eventTimestamp = eventTimestamp;
        this.reset = reset;
        this.clearRequested = clearRequested;
    }

    public int getIndex() {
        return index;
    }

    public boolean isReset() {
        return reset;
    }

    public boolean isClearRequested() {
        return clearRequested;
    }
}
