/*
 * Coroutine continuation for MapDataRepository.load. Its fields keep that function's state across
 * suspension, and invokeSuspend re-enters load with this object when it resumes.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class MapDataLoadContinuation extends ContinuationImpl {
    public MapDataRepository repository;
    public List items;
    public Object current;
    public long offset;
    public int index;
    public Object result;
    public int label;
    public final MapDataRepository owner;

    public MapDataLoadContinuation(MapDataRepository mapDataRepository, Continuation continuation) {
        super(continuation);
        this.owner = mapDataRepository;
    }

    @Override // ndrive.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the continuation as resumed, in the usual Kotlin
        // state-machine scheme.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0L, 0, this);
    }
}
