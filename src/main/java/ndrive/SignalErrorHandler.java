package ndrive;

import com.google.common.base.Function;

/**
 * SignalCollector2's fallback (kind 5): a failed or timed-out app set id lookup gives the empty
 * result, as disabled signals do.
 */
public final class SignalErrorHandler implements Function {
    public final SignalCollector2 owner;
    public final int kind;

    public SignalErrorHandler(SignalCollector2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object error) {
        return new SignalResult(null, -1, 0);
    }
}
