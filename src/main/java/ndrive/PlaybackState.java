/*
 * Snapshot of a player's state: the timeline and period, positions, track selection, play intent
 * and playback speed. The with methods each return a new instance that differs in one group of
 * fields and leave the receiver's fields as they were. The position fields are volatile and
 * mutable. getPositionUs reads positionUs and its timestamp as a consistent pair and, while
 * playing, projects the position forward by the elapsed real time scaled by the playback speed.
 * Methods that set a new position, withUpdatedPosition and withNewPeriod, also restamp
 * lastUpdateRealtimeMs, so later projections start from that moment.
 */
package ndrive;

import android.os.SystemClock;

import java.util.List;

public final class PlaybackState {
    /**
     * Wraps a fresh Object. The initial state uses it for both periodId and loadingPeriodId.
     */
    public static final TimedValue2 EMPTY_PERIOD_ID = new TimedValue2(new Object());

    public final MediaTimeline period;
    public final TimedValue2 periodId;
    public final long startPositionUs;
    public final long durationUs;
    /**
     * isPlaying treats 3 as ready; the initial state uses 1.
     */
    public final int playbackStateCode;
    public final PlaybackFailure error;
    public final boolean isLoading;
    public final TrackGroupList trackGroups;
    public final TrackSelectionOutcome trackSelectorResult;
    public final List staticMetadata;
    public final TimedValue2 loadingPeriodId;
    public final boolean playWhenReady;
    /**
     * isPlaying treats 0 as no suppression; any other value stops the position from advancing.
     */
    public final int suppressionReason;
    public final PlaybackSpeedParams playbackParameters;
    public final boolean isSeeking;

    /**
     * Unlike the other fields, these four are public, volatile and non-final, so other code can
     * change them after construction. getPositionUs reads them with a retry for that reason.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long positionUs;
    public volatile long lastUpdateRealtimeMs;

    public PlaybackState(
            MediaTimeline period,
            TimedValue2 periodId,
            long startPositionUs,
            long durationUs,
            int playbackStateCode,
            PlaybackFailure error,
            boolean isLoading,
            TrackGroupList trackGroups,
            TrackSelectionOutcome trackSelectorResult,
            List staticMetadata,
            TimedValue2 loadingPeriodId,
            boolean playWhenReady,
            int suppressionReason,
            PlaybackSpeedParams playbackParameters,
            long bufferedPositionUs,
            long totalBufferedDurationUs,
            long positionUs,
            long lastUpdateRealtimeMs,
            boolean isSeeking
    ) {
        this.period = period;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.durationUs = durationUs;
        this.playbackStateCode = playbackStateCode;
        this.error = error;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingPeriodId = loadingPeriodId;
        this.playWhenReady = playWhenReady;
        this.suppressionReason = suppressionReason;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.lastUpdateRealtimeMs = lastUpdateRealtimeMs;
        this.isSeeking = isSeeking;
    }

    /**
     * Starts with an empty timeline and empty track groups, state code 1, no error, not playing,
     * and every position and the timestamp at 0. Only the track selector result comes from the
     * caller.
     */
    public static PlaybackState createInitial(TrackSelectionOutcome emptyTrackSelectorResult) {
        return new PlaybackState(
                MediaTimeline.EMPTY,
                EMPTY_PERIOD_ID,
                -9223372036854775807L,
                0L,
                1,
                null,
                false,
                TrackGroupList.EMPTY,
                emptyTrackSelectorResult,
                FixedList.EMPTY,
                EMPTY_PERIOD_ID,
                false,
                0,
                PlaybackSpeedParams.DEFAULT,
                0L,
                0L,
                0L,
                0L,
                false
        );
    }

    public final long getPositionUs() {

        // When not playing, the stored position is returned as is, with no projection.
        if (!this.isPlaying()) return this.positionUs;

        long localLastUpdateRealtimeMs;
        long localPositionUs;
        // Rereads both fields until the timestamp is the same before and after the read. That way
        // the position belongs to the same update as the timestamp used below.
        do {
            localLastUpdateRealtimeMs = this.lastUpdateRealtimeMs;
            localPositionUs = this.positionUs;
        } while (localLastUpdateRealtimeMs != this.lastUpdateRealtimeMs);

        long elapsedRealtimeMs = SystemClock.elapsedRealtime();
        // The elapsed time is measured on the monotonic elapsedRealtime clock, the same clock
        // every method here uses to stamp lastUpdateRealtimeMs.
        long timeSinceUpdateMs = elapsedRealtimeMs - localLastUpdateRealtimeMs;
        // Example: with speed 1.5 and 500 ms since the last update, 750 ms is added to the stored
        // position in milliseconds, and the sum is converted back to microseconds.
        long caculatedNextEndSeconds = TimeUtil.usToMs(localPositionUs) + (long) (timeSinceUpdateMs * this.playbackParameters.speed);
        return TimeUtil.msToUs(caculatedNextEndSeconds);
    }

    /**
     * Folds the projected position into positionUs and restamps the time. Projection then restarts
     * from now, with no time counted twice.
     */
    public final PlaybackState withUpdatedPosition() {
        long currentPosMs = getPositionUs();

        return new PlaybackState(
                this.period,
                this.periodId,
                this.startPositionUs,
                this.durationUs,
                this.playbackStateCode,
                this.error,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                this.loadingPeriodId,
                this.playWhenReady,
                this.suppressionReason,
                this.playbackParameters,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                currentPosMs,
                SystemClock.elapsedRealtime(),
                this.isSeeking
        );
    }

    /**
     * Replaces only the loading period id. The position and its timestamp are copied unchanged.
     */
    public final PlaybackState withLoadingPeriodId(TimedValue2 loadingPeriodId) {
        return new PlaybackState(
                this.period,
                this.periodId,
                this.startPositionUs,
                this.durationUs,
                this.playbackStateCode,
                this.error,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                loadingPeriodId,
                this.playWhenReady,
                this.suppressionReason,
                this.playbackParameters,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.positionUs,
                this.lastUpdateRealtimeMs,
                this.isSeeking
        );
    }

    /**
     * The parameter order differs from the constructor's. currentPositionUs becomes positionUs,
     * and the timestamp is reset to now. bufferedPositionUs and the play state are kept.
     */
    public final PlaybackState withNewPeriod(
            TimedValue2 periodId,
            long currentPositionUs,
            long startPositionUs,
            long durationUs,
            long totalBufferedDurationUs,
            TrackGroupList trackGroups,
            TrackSelectionOutcome trackSelectorResult,
            List staticMetadata
    ) {
        return new PlaybackState(
                this.period,
                periodId,
                startPositionUs,
                durationUs,
                this.playbackStateCode,
                this.error,
                this.isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                this.loadingPeriodId,
                this.playWhenReady,
                this.suppressionReason,
                this.playbackParameters,
                this.bufferedPositionUs,
                totalBufferedDurationUs,
                currentPositionUs,
                SystemClock.elapsedRealtime(),
                this.isSeeking
        );
    }

    /**
     * Takes suppressionReason before playWhenReady, the reverse of the field order. The stored
     * position and timestamp are kept.
     */
    public final PlaybackState withPlayWhenReady(int suppressionReason, boolean playWhenReady) {
        return new PlaybackState(
                this.period,
                this.periodId,
                this.startPositionUs,
                this.durationUs,
                this.playbackStateCode,
                this.error,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                this.loadingPeriodId,
                playWhenReady,
                suppressionReason,
                this.playbackParameters,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.positionUs,
                this.lastUpdateRealtimeMs,
                this.isSeeking
        );
    }

    /**
     * Replaces only the error; a null argument clears it.
     */
    public final PlaybackState withError(PlaybackFailure error) {
        return new PlaybackState(
                this.period,
                this.periodId,
                this.startPositionUs,
                this.durationUs,
                this.playbackStateCode,
                error,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                this.loadingPeriodId,
                this.playWhenReady,
                this.suppressionReason,
                this.playbackParameters,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.positionUs,
                this.lastUpdateRealtimeMs,
                this.isSeeking
        );
    }

    /**
     * Replaces only the state code. Setting or leaving 3 changes what isPlaying reports.
     */
    public final PlaybackState withPlaybackState(int playbackStateCode) {
        return new PlaybackState(
                this.period,
                this.periodId,
                this.startPositionUs,
                this.durationUs,
                playbackStateCode,
                this.error,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                this.loadingPeriodId,
                this.playWhenReady,
                this.suppressionReason,
                this.playbackParameters,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.positionUs,
                this.lastUpdateRealtimeMs,
                this.isSeeking
        );
    }

    /**
     * Replaces only the timeline and keeps the period id and positions.
     */
    public final PlaybackState withPeriod(MediaTimeline period) {
        return new PlaybackState(
                period,
                this.periodId,
                this.startPositionUs,
                this.durationUs,
                this.playbackStateCode,
                this.error,
                this.isLoading,
                this.trackGroups,
                this.trackSelectorResult,
                this.staticMetadata,
                this.loadingPeriodId,
                this.playWhenReady,
                this.suppressionReason,
                this.playbackParameters,
                this.bufferedPositionUs,
                this.totalBufferedDurationUs,
                this.positionUs,
                this.lastUpdateRealtimeMs,
                this.isSeeking
        );
    }

    // Ready state (3), play when ready, and no suppression reason.
    public final boolean isPlaying() {
        // The error and isLoading have no effect here.
        return this.playbackStateCode == 3 && this.playWhenReady && this.suppressionReason == 0;
    }
}
