package ndrive;

import android.view.animation.AnimationUtils;

/**
 * The ramp of an edge auto-scroll (ListViewAutoScroller): the speed rises over rampUpDuration
 * from start, and after a stop falls over effectiveRampDown. Times are animation-clock
 * milliseconds; velocities are pixels per millisecond.
 */
public final class ScrollAnimationState {
    public int rampUpDuration;
    public int rampDownDuration;
    public float velocityX;
    public float velocityY;
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public float stopValue;
    public int effectiveRampDown;
    public int deltaY;

    public final void start() {
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.stopTime = -1L;
        this.deltaTime = this.startTime;
        this.stopValue = 0.5f;
        this.deltaY = 0;
    }

    public final boolean isFinished() {
        return this.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > this.stopTime + this.effectiveRampDown;
    }

    /** 0 to 0.5 while ramping up; after a stop, from 1 - stopValue up to 1 over the ramp-down. */
    public final float valueAt(long time) {
        if (time < this.startTime) {
            return 0.0f;
        }
        if (this.stopTime < 0L || time < this.stopTime) {
            return 0.5f * ListViewAutoScroller.clamp((time - this.startTime) / (float) this.rampUpDuration, 0.0f, 1.0f);
        }
        return (1.0f - this.stopValue) + this.stopValue * ListViewAutoScroller.clamp((time - this.stopTime) / (float) this.effectiveRampDown, 0.0f, 1.0f);
    }

    /** The vertical pixels to scroll for the time since the last call, at the ramped speed. */
    public final void computeScrollDelta() {
        long now = AnimationUtils.currentAnimationTimeMillis();
        float value = valueAt(now);
        float scale = -4.0f * value * value + 4.0f * value;
        long elapsed = now - this.deltaTime;
        this.deltaTime = now;
        this.deltaY = (int) (elapsed * scale * this.velocityY);
    }
}
