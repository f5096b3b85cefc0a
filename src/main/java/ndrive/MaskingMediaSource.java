/*
 * Wraps one child media source and shows a placeholder timeline until the child reports a real
 * one, so periods can be requested before the child is prepared. A period requested early is held
 * as pendingPeriod and created in the child only when onChildTimelineChanged arrives. At that
 * point the placeholder period uid is swapped for the real one through replacedPeriodUid.
 * Preparation starts in prepareInternal, or at the first createPeriod when deferred. The flags
 * timelineReady, childPrepareStarted and hasRealTimeline record these steps across the callbacks.
 */
package ndrive;

import android.util.Pair;

public final class MaskingMediaSource extends CompositeSource {

    public final MediaSourceNode mediaSource;
    public final Window2 window;
    public final TimelineState period;
    public MaskedTimeline timeline;
    public MaskingPeriod pendingPeriod;
    public final boolean deferPreparation;
    public boolean childPrepareStarted;
    public boolean timelineReady;
    public boolean hasRealTimeline;

    public MaskingMediaSource(MediaSourceNode mediaSource, boolean lazy) {
        this.mediaSource = mediaSource;
        boolean defer;
        // In lazy mode the child is verified now and its preparation waits until a period is
        // requested.
        if (lazy) {
            mediaSource.verify();
            defer = true;
        } else {
            defer = false;
        }
        this.deferPreparation = defer;
        this.window = new Window2();
        this.period = new TimelineState();
        // Until the child reports, the timeline is a single placeholder built from the child's
        // media descriptor, with the default window uid and the placeholder period uid.
        mediaSource.ensureReady();
        MediaDescriptor descriptor = mediaSource.getMediaDescriptor();
        this.timeline = new MaskedTimeline(new SingleValueTimeline(descriptor), Window2.DEFAULT_UID, MaskedTimeline.PLACEHOLDER_UID);
    }

    @Override
    public final void releasePeriod(TimelineSource timelineSource) {
        MaskingPeriod maskingPeriod = (MaskingPeriod) timelineSource;
        TimelineSource innerPeriod = maskingPeriod.innerPeriod;
        // The inner period exists only once the child created it, so a period still waiting for a
        // timeline has nothing to release in the child.
        if (innerPeriod != null) {
            MediaSourceNode source = maskingPeriod.source;
            source.releasePeriod(innerPeriod);
        }
        // Dropping the released pending period stops a later timeline change from creating it.
        if (timelineSource == this.pendingPeriod) {
            this.pendingPeriod = null;
        }
    }

    @Override
    public final MediaDescriptor getMediaDescriptor() {
        return this.mediaSource.getMediaDescriptor();
    }

    @Override
    public final void ensureReady() {
        this.mediaSource.ensureReady();
    }

    @Override
    public final void prepareInternal(TransferListener transferListener) {
        this.transferListener = transferListener;
        // Event delivery is bound to a handler on the calling thread.
        this.eventHandler = Handlers.forCurrentThread();
        if (!this.deferPreparation) {
            this.childPrepareStarted = true;
            prepareChild(null, this.mediaSource);
        }
    }

    @Override
    public final void releaseInternal() {
        // Clearing both flags makes the next prepare or createPeriod wait for a fresh child
        // timeline; hasRealTimeline stays set, so later timelines keep the recorded replaced uids.
        this.timelineReady = false;
        this.childPrepareStarted = false;
        super.releaseInternal();
    }

    @Override
    public final void verify() {
        this.mediaSource.verify();
    }

    @Override
    public final void onReleaseInternal() {
    }

    @Override
    public final void onChildDisabled(Object childId) {
    }

    @Override
    public final void onChildPosition(long position, Object childId) {
    }

    @Override
    public final TimedValue2 mapPeriodId(Object childId, TimedValue2 timedValue2) {
        Object uid = timedValue2.periodUid;
        Object replacedUid = this.timeline.replacedPeriodUid;
        // A child period id carrying the replaced real uid is reported with the placeholder uid,
        // so callers keep the id they were first given.
        return timedValue2.withPeriodUid(replacedUid != null && replacedUid.equals(uid) ? MaskedTimeline.PLACEHOLDER_UID : uid);
    }

    @Override
    public final void onChildTimelineChanged(Integer childId, MediaSourceNode source, Timeline newTimeline) {
        TimedValue2 periodIdToCreate = null;
        // After the first timeline, each update keeps the earlier replaced uids and only re-clamps
        // the pending period's override position.
        if (this.timelineReady) {
            MaskedTimeline current = this.timeline;
            this.timeline = new MaskedTimeline(newTimeline, current.replacedWindowUid, current.replacedPeriodUid);
            MaskingPeriod maskingPeriod = this.pendingPeriod;
            if (maskingPeriod != null) {
                updateStartPosition(maskingPeriod.overridePosition);
            }
        } else if (newTimeline.isEmpty()) {
            if (this.hasRealTimeline) {
                MaskedTimeline current = this.timeline;
                this.timeline = new MaskedTimeline(newTimeline, current.replacedWindowUid, current.replacedPeriodUid);
            } else {
                this.timeline = new MaskedTimeline(newTimeline, Window2.DEFAULT_UID, MaskedTimeline.PLACEHOLDER_UID);
            }
        } else {
            newTimeline.getWindow(0, this.window, 0L);
            Object windowUid = this.window.uid;
            MaskingPeriod maskingPeriod = this.pendingPeriod;
            long requestedPosition;
            if (maskingPeriod != null) {
                // With a pending period, its start position is used, and a start of 0 becomes
                // -9223372036854775807, the same value updateStartPosition treats as an unknown
                // duration.
                this.timeline.getPeriodByUid(maskingPeriod.periodId.periodUid, this.period);
                this.timeline.getWindow(0, this.window, 0L);
                requestedPosition = maskingPeriod.startPosition;
                if (requestedPosition == 0L) {
                    requestedPosition = -9223372036854775807L;
                }
            } else {
                requestedPosition = 0L;
            }
            // Resolves, in window 0 of the new timeline, which period holds the requested position
            // and the position within it.
            Pair pair = newTimeline.getPeriodPosition(this.window, this.period, 0, requestedPosition);
            Object periodUid = pair.first;
            long positionUs = (Long) pair.second;
            // Only the first real timeline records its own window and period uids as the replaced
            // ones; later timelines keep those first uids.
            if (this.hasRealTimeline) {
                MaskedTimeline current = this.timeline;
                this.timeline = new MaskedTimeline(newTimeline, current.replacedWindowUid, current.replacedPeriodUid);
            } else {
                this.timeline = new MaskedTimeline(newTimeline, windowUid, periodUid);
            }
            MaskingPeriod pending = this.pendingPeriod;
            if (pending != null) {
                updateStartPosition(positionUs);
                TimedValue2 timedValue2 = pending.periodId;
                Object uid = timedValue2.periodUid;
                // A pending id still carrying the placeholder uid is rewritten to the real period
                // uid so the child can create it.
                periodIdToCreate = timedValue2.withPeriodUid(
                        this.timeline.replacedPeriodUid != null && uid.equals(MaskedTimeline.PLACEHOLDER_UID) ? this.timeline.replacedPeriodUid : uid);
            }
        }
        // Both flags are set on every path, including an empty timeline.
        this.hasRealTimeline = true;
        this.timelineReady = true;
        refreshTimeline(this.timeline);
        // The pending period is created only after the new timeline has been published.
        if (periodIdToCreate != null) {
            this.pendingPeriod.createPeriod(periodIdToCreate);
        }
    }

    @Override
    public final MaskingPeriod createPeriod(TimedValue2 timedValue2, BufferAllocator allocator, long startPosition) {
        MaskingPeriod maskingPeriod = new MaskingPeriod(timedValue2, allocator, startPosition);
        // A new period must not already have a source; it is then bound to the child.
        Checks.checkState(maskingPeriod.source == null);
        MediaSourceNode source = maskingPeriod.source = this.mediaSource;
        // With a timeline ready, the period is created in the child at once after the placeholder
        // uid is translated; otherwise it waits and starts child preparation if none has begun.
        if (this.timelineReady) {
            Object replacedUid = this.timeline.replacedPeriodUid;
            Object uid = timedValue2.periodUid;
            if (replacedUid != null && uid.equals(MaskedTimeline.PLACEHOLDER_UID)) {
                uid = this.timeline.replacedPeriodUid;
            }
            maskingPeriod.createPeriod(timedValue2.withPeriodUid(uid));
        } else {
            // Only one pending period is held, so a second request before the timeline arrives
            // replaces the first.
            this.pendingPeriod = maskingPeriod;
            if (!this.childPrepareStarted) {
                this.childPrepareStarted = true;
                prepareChild(null, source);
            }
        }
        return maskingPeriod;
    }

    // Clamps the position to just before the end of the period when its duration is known.
    public final void updateStartPosition(long positionUs) {
        MaskingPeriod maskingPeriod = this.pendingPeriod;
        int index = this.timeline.indexOfPeriod(maskingPeriod.periodId.periodUid);
        // A period uid missing from the current timeline leaves the override position unchanged.
        if (index == -1) {
            return;
        }
        this.timeline.getPeriod(index, this.period, false);
        long position = positionUs;
        long duration = this.period.duration;
        // Example: duration 5000 with position 7000 gives 4999, while duration 0 gives max(0, -1)
        // = 0.
        if (duration != -9223372036854775807L && position >= duration) {
            position = Math.max(0L, duration + -1);
        }
        maskingPeriod.overridePosition = position;
    }
}
