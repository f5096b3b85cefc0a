/*
 * Resumption state for MapDataRepository.load: each resume stores the result, flags the label, and
 * calls load again with this continuation.
 */
package ndrive;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class LoadContinuation extends ContinuationImpl {
    public MapDataRepository owner;
    public LakeType mutex;
    public List pending;
    public Invoker function;
    public Object result;
    public int label;
    public final MapDataRepository source;

    public LoadContinuation(MapDataRepository mapDataRepository, Continuation continuation) {
        super(continuation);
        this.source = mapDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention for marking a resumed call,
        // while the low bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.source.load(null, null, null, false, null, this);
    }
}
