// Stand-in for the media player library's masking media source as ConcatSource's holders use it (the app's copy in ndrive):
// wraps a child, shows its timeline and creates the child's period once the child has a timeline.
package ndrive;

import java.util.ArrayList;

public final class MaskingSource extends MediaSource2 {
    public final MediaSource2 source;
    public final boolean lazy;
    public MaskedTimeline maskingTimeline = new MaskedTimeline(Timeline.EMPTY, null, null);
    public final ArrayList pendingPeriods = new ArrayList();
    public final BufferAllocator[] allocators = new BufferAllocator[1];
    public final SourceCaller caller = (child, timeline) -> onChildTimeline(timeline);

    public MaskingSource(MediaSource2 source, boolean lazy) {
        this.source = source;
        this.lazy = lazy;
    }

    public final void onChildTimeline(Timeline timeline) {
        maskingTimeline = new MaskedTimeline(timeline, maskingTimeline.replacedWindowUid, maskingTimeline.replacedPeriodUid);
        for (Object pending : pendingPeriods) {
            ConcatPeriod period = (ConcatPeriod) pending;
            // A pending period is made at position 0; the library uses the start position that
            // period was asked for.
            period.inner = source.createPeriod(period.periodId, allocators[0], 0L);
        }
        pendingPeriods.clear();
        refreshSourceInfo(maskingTimeline);
    }

    @Override
    public final ConcatPeriod createPeriod(PeriodId periodId, BufferAllocator allocator, long startPosition) {
        ConcatPeriod period = new ConcatPeriod(periodId);
        if (source.timeline != null) {
            // The id goes to the child unmapped; the library first swaps a placeholder period uid
            // for the child's own.
            period.inner = source.createPeriod(periodId, allocator, startPosition);
        } else {
            allocators[0] = allocator;
            pendingPeriods.add(period);
        }
        return period;
    }

    @Override
    public final void releasePeriod(PlaybackPeriod period) {
        ConcatPeriod concatPeriod = (ConcatPeriod) period;
        pendingPeriods.remove(concatPeriod);
        if (concatPeriod.inner != null) {
            source.releasePeriod(concatPeriod.inner);
        }
    }

    @Override
    public final Object getTag() {
        return source.getTag();
    }

    /**
     * Prepares the child at once whatever lazy says; the library waits for a lazy child's first
     * period.
     */
    @Override
    public final void prepareSourceInternal(SourceInfoListener listener) {
        source.prepareSource(caller, listener);
    }

    @Override
    public final void releaseSourceInternal() {
        source.releaseSource(caller);
    }
}
