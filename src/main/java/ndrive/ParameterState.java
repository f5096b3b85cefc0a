/*
 * Mutable set of playback parameter flags with a pending change counter. The copy constructor
 * duplicates another instance field by field, and advance accumulates counts.
 */
package ndrive;

public final class ParameterState {
    public boolean hasPendingChange;
    public int pendingCount;
    public int reason;
    public boolean discontinuity;
    public int mode;
    public boolean extraFlag;
    public Object payload;

    public ParameterState() {
        this.hasPendingChange = false;
        // Starts at -1, so a first advance(1) brings it to 0.
        this.pendingCount = -1;
        this.reason = 0;
        this.discontinuity = false;
        this.mode = 1;
        this.extraFlag = false;
    }

    public ParameterState(ParameterState other) {
        this.hasPendingChange = other.hasPendingChange;
        this.pendingCount = other.pendingCount;
        this.reason = other.reason;
        this.discontinuity = other.discontinuity;
        this.mode = other.mode;
        // The source payload must be null or a VideoFlags, or the cast throws.
        this.payload = (VideoFlags) other.payload;
        this.extraFlag = other.extraFlag;
    }

    public final void advance(int count) {
        // The flag latches: once a positive count sets it, later zero or negative counts don't
        // clear it, though negative counts still lower pendingCount.
        this.hasPendingChange = this.hasPendingChange || count > 0;
        this.pendingCount += count;
    }

    /**
     * Only payload is set here; the other fields keep Java defaults (false and 0), not the values
     * the no-argument constructor sets.
     */
    public ParameterState(PlaybackState playbackState) {
        this.payload = playbackState;
    }
}
