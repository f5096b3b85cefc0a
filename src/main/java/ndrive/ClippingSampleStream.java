/*
 * Wraps a sample reader so that its output is limited by a clipping period. skipData, readData and
 * isReady first ask the period whether a discontinuity is pending, and skipData and readData
 * return -3 while one is. Otherwise each call forwards to the delegate. readData also rewrites
 * encoder padding on items read with result -5. Once a sample reaches the period's end, readData
 * turns it into a cleared buffer with flag 4 and keeps returning that.
 */
package ndrive;

public final class ClippingSampleStream implements SampleReader {
    public final ClippingPeriod clipping;
    public final SampleReader delegate;
    public boolean sentEos;

    public ClippingSampleStream(ClippingPeriod clipping, SampleReader delegate) {
        this.clipping = clipping;
        this.delegate = delegate;
    }

    @Override
    public final int skipData(long positionUs) {
        if (this.clipping.isPendingDiscontinuity()) {
            return -3;
        }
        return this.delegate.skipData(positionUs);
    }

    @Override
    public final int readData(MultiHolder multiHolder, SampleBuffer buffer, int readFlags) {
        ClippingPeriod clippingPeriod = this.clipping;
        if (clippingPeriod.isPendingDiscontinuity()) {
            return -3;
        }
        // After sentEos is set, every later read returns -4 with flag 4 and never reads the
        // delegate again.
        if (this.sentEos) {
            buffer.flags = 4;
            return -4;
        }
        int readData = this.delegate.readData(multiHolder, buffer, readFlags);
        if (readData == -5) {
            IdSource idSource = (IdSource) multiHolder.primary;
            idSource.getClass();
            int encoderPadding = idSource.encoderPadding;
            int encoderDelay = idSource.encoderDelay;
            // With no delay and no padding there is nothing to adjust, so the item read by the
            // delegate is left as it is.
            if (encoderDelay == 0 && encoderPadding == 0) {
                return -5;
            }
            // Padding is kept only when the period has no end (endUs is Long.MIN_VALUE). With an
            // end set, padding is zeroed and delay kept: delay 576 and padding 1000 become 576 and
            // 0.
            int clippedPadding = clippingPeriod.endUs == Long.MIN_VALUE ? encoderPadding : 0;
            FormatBuilder builder = new FormatBuilder(idSource);
            builder.encoderDelay = encoderDelay;
            builder.encoderPadding = clippedPadding;
            multiHolder.primary = new IdSource(builder);
            return -5;
        }
        long endUs = clippingPeriod.endUs;
        if (endUs != Long.MIN_VALUE) {
            // The stream is ended in two cases. Either a read sample's time is at or past endUs,
            // or the delegate returned -3 while the period reports buffered position
            // Long.MIN_VALUE and the buffer is not pending.
            if ((readData == -4 && buffer.timeUs >= endUs) || (readData == -3 && clippingPeriod.getBufferedPositionUs() == Long.MIN_VALUE && !buffer.pending)) {
                buffer.clear();
                buffer.flags = 4;
                this.sentEos = true;
                return -4;
            }
            return readData;
        }
        return readData;
    }

    @Override
    public final void maybeThrowError() {
        this.delegate.maybeThrowError();
    }

    @Override
    public final boolean isReady() {
        return !this.clipping.isPendingDiscontinuity() && this.delegate.isReady();
    }
}
