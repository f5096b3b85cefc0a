/*
 * Keeps the state of a suspended MapDataRepository.fetch call so it can continue later. On
 * resumption, invokeSuspend stores the incoming value in timeout, sets the sign bit of update to
 * mark a resumption, and re-enters fetch with this object.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;
import java.util.List;

public final class ResumeContinuation extends ContinuationImpl {
    public int collecting_time;
    public List elements;
    public final MapDataRepository load_shutdown;
    public int packet_count;
    public ArrayList result;
    public long start_seqno;
    public Invoker target;
    public Object timeout;
    public long timeout_seqno;
    public long end_seqno;
    public long offset;
    public int update;
    public Object what;

    public ResumeContinuation(MapDataRepository mapDataRepository, Continuation continuation) {
        super(continuation);
        this.load_shutdown = mapDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.timeout = obj;
        this.update |= Integer.MIN_VALUE;
        // The literal zero and null arguments sit alongside this continuation, whose fields carry
        // the state saved across suspension.
        return this.load_shutdown.fetch(0L, 0, 0L, 0, 0L, 0L, null, null, this);
    }
}
