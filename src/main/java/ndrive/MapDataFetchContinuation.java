/*
 * Coroutine continuation for MapDataRepository.fetch that holds the resumed result, a state label,
 * and scope, caller and offset fields.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class MapDataFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MapDataRepository function;

    public RouteType scope;

    public RouteStatus caller;

    public long offset;

    public MapDataFetchContinuation(MapDataRepository mapDataRepository, Continuation continuation) {
        super(continuation);
        this.function = mapDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed with a result
        this.label |= 0x80000000;
        // Resuming re-enters fetch with both arguments null and this object as its continuation.
        return this.function.fetch(null, null, this);
    }
}
