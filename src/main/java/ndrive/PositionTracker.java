/*
 * Tracks a window index and what was last read, so it can tell whether a new read range lies past
 * that point and can remap the index when the timeline changes. The constructor keeps the last
 * valid period's sequence number, and the period itself only when it is an ad. shouldReselect
 * compares against both, and resolveIndex rewrites windowIndex and checks that the kept period
 * still exists.
 */
package ndrive;

/**
 * Holds a period position, together with the last valid period.
 */
public final class PositionTracker {

    public final String periodUid;
    public final TimelineHolder timeline;

    public int windowIndex;
    /**
     * A sequence number, not a time; -1 means no valid period was given.
     */
    public long lastPosition;
    public MediaPeriodKey lastPeriod;
    public boolean isResolved;
    public boolean isEnded;

    public PositionTracker( TimelineHolder timeline,
                            String periodUid,
                            int windowSequenceNumber,
                            MediaPeriodKey lastValidPeriod ) {
        this.timeline = timeline;
        this.periodUid = periodUid;
        windowIndex = windowSequenceNumber;
        lastPosition = lastValidPeriod == null ? -1L : lastValidPeriod.sequenceNumber;
        if ( lastValidPeriod != null && lastValidPeriod.isAd() ) {
            lastPeriod = lastValidPeriod;
        }
    }

    /**
     * Checks run in order: window index when the range has no start region, then sequence numbers,
     * then period order in the range's timeline, then ad group and ad index.
     */
    public final boolean shouldReselect( RangeKey period ) {
        PeriodKey nextRange = period.startRegion;
        if ( nextRange == null ) {
            return windowIndex != period.startIndex;
        }
        long lastReadPosition = lastPosition;
        if ( lastReadPosition == -1L ) {
            // No position has been read yet.
            return false;
        }
        // A higher sequence number than the last read one, such as 8 against 5, means the range is
        // newer.
        if ( nextRange.sequenceNumber > lastReadPosition ) {
            return true;
        }

        if ( lastPeriod == null ) {
            return false;
        }

        MediaTimeline r = period.startRef;
        int prevIndex = r.getIndexOfPeriod( nextRange.periodUid );
        int lastIndex = r.getIndexOfPeriod( lastPeriod.periodUid );

        // Neither the sequence number nor the period index may go backwards, and a later period
        // index alone settles it.
        if ( nextRange.sequenceNumber >= lastPeriod.sequenceNumber && prevIndex >= lastIndex ) {
            if ( prevIndex > lastIndex ) {
                return true;
            } else if ( nextRange.isAd() ) {
                // With the last ad at group 1 index 1, group 2 gives true, group 0 gives false,
                // and group 1 index 3 gives true.
                if ( nextRange.adGroupIndex > lastPeriod.adGroupIndex ) {
                    // The sample is in a later ad group.
                    return true;
                } else if ( nextRange.adGroupIndex < lastPeriod.adGroupIndex ) {
                    // The sample is in an earlier ad group.
                    return false;
                } else {
                    // Same ad group: compare the ad index within it.
                    return nextRange.adIndexInGroup > lastPeriod.adIndexInGroup;
                }
            } else {
                // A non-ad range is newer when its next ad group is -1 or lies after the last ad's
                // group.
                int lastAdGroupIndex = nextRange.nextAdGroupIndex;
                return lastAdGroupIndex == -1 || lastAdGroupIndex > lastPeriod.adGroupIndex;
            }
        }
        return false;
    }

    /**
     * Maps the window index from the old timeline to the new one and returns whether it could be resolved.
     **/
    public final boolean resolveIndex( MediaTimeline oldTimeline, MediaTimeline newTimeline ) {
        int newWindowIndex = windowIndex;
        resolve: {
            if ( newWindowIndex < oldTimeline.getWindowCount() ) {
                TimelineHolder holder = timeline;
                oldTimeline.getWindow( newWindowIndex, holder.window, 0L );
                // The first period of the old window that the new timeline also has decides the
                // new window index; if none does, the index becomes -1.
                for ( int i = holder.window.firstPeriodIndex; i <= holder.window.lastPeriodIndex; i++ ) {
                    int newPeriodIndex = newTimeline.getIndexOfPeriod( oldTimeline.getUidOfPeriod( i ) );
                    if ( newPeriodIndex != -1 ) {
                        newWindowIndex = newTimeline.getPeriod( newPeriodIndex, holder.period, false ).windowIndex;
                        break resolve;
                    }
                }
                newWindowIndex = -1;
            } else if ( newWindowIndex >= newTimeline.getWindowCount() ) {
                newWindowIndex = -1;
            }
        }
        windowIndex = newWindowIndex;
        if ( newWindowIndex == -1 ) {
            return false;
        }
        if ( lastPeriod == null ) {
            return true;
        }
        int periodIndex = newTimeline.getIndexOfPeriod( lastPeriod.periodUid );
        return periodIndex != -1;
    }
}
