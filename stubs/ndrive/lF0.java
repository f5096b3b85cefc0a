// Stand-in for Kotlin's sequence builder iterator: a = state, b = the value yielded, c = the
// iterator of a yieldAll, d = the step that resumes the block; c(value, step) yields one value.
package ndrive;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@SuppressWarnings("unchecked")
public final class lF0 implements Iterator<Object>, Continuation<Object> {
    static final int NOT_READY = 0;
    static final int MANY_NOT_READY = 1;
    static final int MANY_READY = 2;
    static final int READY = 3;
    static final int DONE = 4;
    static final int FAILED = 5;

    public int a;
    public Object b;
    public Iterator c;
    public Continuation<Object> d;

    @Override
    public boolean hasNext() {
        while (true) {
            switch (a) {
                case NOT_READY:
                    break;
                case MANY_NOT_READY:
                    if (c.hasNext()) {
                        a = MANY_READY;
                        return true;
                    }
                    c = null;
                    break;
                case DONE:
                    return false;
                case MANY_READY:
                case READY:
                    return true;
                default:
                    throw new IllegalStateException("Unexpected state of the iterator: " + a);
            }
            a = FAILED;
            Continuation<Object> step = d;
            d = null;
            step.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public Object next() {
        switch (a) {
            case NOT_READY:
            case MANY_NOT_READY:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return next();
            case MANY_READY:
                a = MANY_NOT_READY;
                return c.next();
            case READY:
                a = NOT_READY;
                Object value = b;
                b = null;
                return value;
            default:
                throw new NoSuchElementException();
        }
    }

    public Object c(Object value, Object step) {
        b = value;
        a = READY;
        d = (Continuation<Object>) step;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
        a = DONE;
    }
}
