/*
 * Reducer with two modes chosen by kind: mode 0 turns a SuggestionState into a stream, and any
 * other kind turns each tick of that stream into a scaled float. The mode-0 step builds a kind-1
 * copy of itself with the same owner, threshold and scale, so one instance configures the whole
 * chain. Past the threshold, ticks reset the owning Tracker when its state is 1 and push null into
 * its sink.
 */
package ndrive;

import java.util.concurrent.TimeUnit;

public final class MappedStep implements Reducer {
    public final int kind;
    public final Tracker owner;
    public final long thresholdMs;
    public final float scale;

    public MappedStep(Tracker owner, long thresholdMs, float scale, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.thresholdMs = thresholdMs;
        this.scale = scale;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                // Ticks every 100 ms while enabled, otherwise emits a single zero.
                SuggestionState state = (SuggestionState) input;
                Tracker owner = this.owner;
                Observable3 observable;
                if (state != null && state.enabled) {
                    // Ticks come from the IO scheduler starting at once, and each Long tick is fed
                    // to the kind-1 step.
                    observable = Observable3.create(new PeriodicSource(0, 100, TimeUnit.MILLISECONDS, IoSchedulers.get())).map(new MappedStep(owner, thresholdMs, scale, 1));
                } else {
                    Float defaultValue = Float.valueOf(0.0f);
                    observable = new DemoSimulationStream(defaultValue);
                }
                return observable;
            }
            default: {
                Long it = (Long) input;
                Tracker owner = this.owner;
                // The tick value itself is compared with thresholdMs, and every tick at or above
                // it signals the sink again, not only the first.
                if (it >= this.thresholdMs) {
                    if (owner.state == 1) {
                        owner.reset();
                    }
                    owner.sink.accept(null);
                }
                // The long is widened to float and multiplied, so with scale 0.5 tick 10 yields
                // 5.0f.
                return it.longValue() * this.scale;
            }
        }
    }
}
