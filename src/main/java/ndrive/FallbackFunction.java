package ndrive;

import com.google.common.base.Function;

/**
 * MultiModeSignalSource's fallback (kind 6 for mode 1, 7 for the others): a failed or timed-out
 * collection gives the result an off flag gives, no value and -1.
 */
public final class FallbackFunction implements Function {
    public final MultiModeSignalSource source;
    public final int kind;

    public FallbackFunction(MultiModeSignalSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object apply(Object error) {
        return new SignalResult(null, -1, 1);
    }
}
