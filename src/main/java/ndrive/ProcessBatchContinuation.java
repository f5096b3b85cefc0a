/*
 * Continuation object for the suspending CacheFilter.processBatch. When resumed it stores the
 * incoming result, sets the top bit of label, and calls processBatch again with a null first
 * argument and itself. The remaining fields are per-call slots that processBatch can read and
 * write across suspensions.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;

public final class ProcessBatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public List pending;
    public String tag;
    public Iterator iterator;
    public ProductRecord state;
    public Object first;
    public Object second;
    public Object third;
    public final CacheFilter owner;

    public ProcessBatchContinuation(CacheFilter l, Continuation cu)
    {
        super(cu);
        this.owner = l;
    }

    @Override
    public final Object invokeSuspend(Object h)
    {
        this.result = h;
        // Sets only bit 31 (0x80000000) and keeps the lower bits of label unchanged.
        this.label |= 0x80000000;
        return this.owner.processBatch(null, this);
    }
}
