/*
 * Clock that adds up elapsed time while running, reading SystemClock.elapsedRealtime and scaling
 * by a playback rate. start marks the beginning of a span, and stop folds that span into
 * accumulatedMillis. setRate also folds the running span in before switching, so time already
 * passed keeps the old rate.
 */
package ndrive;

import android.os.SystemClock;

public final class ElapsedTimer implements PositionClock {
    public PlaybackRate rate;

    public boolean running;

    public long accumulatedMillis;

    public long startedAt;

    @Override
    public final PlaybackRate getRate() {
        return this.rate;
    }

    public final void setAccumulatedMillis(long accumulatedMillis) {
        this.accumulatedMillis = accumulatedMillis;
        if(this.running) {
            // Moving the span start to now stops time that was just folded into the total from
            // being counted again.
            this.startedAt = SystemClock.elapsedRealtime();
        }

    }

    @Override
    public final void setRate(PlaybackRate value) {
        if(this.running) {
            long millis = this.getElapsedMillis();
            this.setAccumulatedMillis(millis);
        }

        this.rate = value;
    }

    public final void start() {
        if(!this.running) {
            this.startedAt = SystemClock.elapsedRealtime();
            this.running = true;
        }

    }

    public final void stop() {
        if(this.running) {
            long millis = this.getElapsedMillis();
            this.setAccumulatedMillis(millis);
            this.running = false;
        }

    }

    @Override
    public final long getElapsedMillis() {
        long nowMillis = this.accumulatedMillis;
        if(this.running) {
            long realTime = android.os.SystemClock.elapsedRealtime();
            long elapsedMillis = realTime - this.startedAt;
            // rate must be set before the clock is read while running, since it is dereferenced
            // here.
            PlaybackRate rate = this.rate;
            // At speed 1.0 the span goes through TimeUtil.msToUs, and any other speed multiplies
            // it by rate.scaledUsPerMs.
            nowMillis += rate.speed == 1.0F ? TimeUtil.msToUs(elapsedMillis)
                : elapsedMillis * rate.scaledUsPerMs;
        }
        return nowMillis;
    }
}
