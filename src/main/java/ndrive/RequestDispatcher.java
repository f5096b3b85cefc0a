package ndrive;

/**
 * Hands the outcome of a request to whoever waits for it: each failure or result, or, for results
 * kept back, a drain of the kept ones.
 */
public interface RequestDispatcher {
    void dispatchFailure(Object tag, Exception error, Pending.Call call, int priority);

    void dispatchSuccess(Object key, Object result, Pending.Call call, int priority, Object tag);

    void drain();

    /** Hands a route request to its service without waiting for the answer (RouteFetcher's prefetch). */
    static void send(kotlin.jvm.functions.Function0<?> request) {
        request.invoke();
    }
}
