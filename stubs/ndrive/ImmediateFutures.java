// Stand-in for the ad SDK's immediate-future helper: the value, done at once.
package ndrive;

public final class ImmediateFutures {
    private ImmediateFutures() {
    }

    public static ImmediateFuture of(Object value) {
        return new ImmediateResult(value);
    }
}
