/*
 * A media source with nothing to play. Preparing, releasing and the error check all do nothing,
 * getTag returns null, and every createPeriod call throws.
 */
package ndrive;

public final class UnsupportedSource extends MediaSource2 {
    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void prepareSourceInternal(SourceInfoListener listener) {
    }

    @Override
    public final void releaseSourceInternal() {
    }

    @Override
    public final PlaybackPeriod createPeriod(PeriodId periodId, BufferAllocator allocator, long startPosition) {
        // No period can be made from this source, so every request fails with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void releasePeriod(PlaybackPeriod period) {
    }

    @Override
    public final Object getTag() {
        return null;
    }
}
