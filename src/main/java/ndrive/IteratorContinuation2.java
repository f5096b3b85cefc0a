/*
 * Keeps the state of a suspended iterateElements call on MapDataRepository between resumptions.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

public final class IteratorContinuation2 extends ContinuationImpl {

    public final MapDataRepository owner;
    /**
     * These fields hold the suspended call's locals so iteration can pick up where it stopped.
     */
    public Collection items;
    public MapDataRepository current;
    public Iterator iterator;
    public ElementRef element;
    public boolean flag;
    public Object result;
    public int label;

    public IteratorContinuation2(MapDataRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the frame as being resumed. The suspend method checks
        // this flag when it gets its own continuation back.
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments are placeholders; the real values are read back from this
        // frame.
        return this.owner.iterateElements(null, null, false, this);
    }
}
