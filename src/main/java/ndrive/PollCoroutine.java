package ndrive;

import kotlin.coroutines.Continuation;

/**
 * The step of the cache's polling flow (kind 5): each tick is a unit value, as a TickCoroutine; the
 * flow's next stage turns it into the poll's result.
 */
public final class PollCoroutine extends TickCoroutine {
    public PollCoroutine(SizeLimitedCache cache, Continuation continuation) {
        super(cache, continuation);
    }
}
