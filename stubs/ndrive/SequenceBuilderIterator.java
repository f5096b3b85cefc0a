// Kotlin's sequence builder iterator (internal to the standard library), as the copied sequence
// blocks drive it: state, the value yielded (nextValue), the iterator of a yieldAll (nextIterator),
// the step that resumes the block (nextStep); yieldValue(value, step) yields one value.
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
public final class SequenceBuilderIterator implements Iterator<Object>, Continuation<Object> {
    static final int NOT_READY = 0;
    static final int MANY_NOT_READY = 1;
    static final int MANY_READY = 2;
    static final int READY = 3;
    static final int DONE = 4;
    static final int FAILED = 5;

    public int state;
    public Object nextValue;
    public Iterator nextIterator;
    public Continuation<Object> nextStep;

    @Override
    public boolean hasNext() {
        while (true) {
            switch (state) {
                case NOT_READY:
                    break;
                case MANY_NOT_READY:
                    if (nextIterator.hasNext()) {
                        state = MANY_READY;
                        return true;
                    }
                    nextIterator = null;
                    break;
                case DONE:
                    return false;
                case MANY_READY:
                case READY:
                    return true;
                default:
                    throw new IllegalStateException("Unexpected state of the iterator: " + state);
            }
            state = FAILED;
            Continuation<Object> step = nextStep;
            nextStep = null;
            step.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public Object next() {
        switch (state) {
            case NOT_READY:
            case MANY_NOT_READY:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return next();
            case MANY_READY:
                state = MANY_NOT_READY;
                return nextIterator.next();
            case READY:
                state = NOT_READY;
                Object value = nextValue;
                nextValue = null;
                return value;
            // A FAILED iterator also lands here and throws NoSuchElementException in this stub,
            // unlike Kotlin's sequence iterator, which throws IllegalStateException for a failed
            // iterator and keeps NoSuchElementException for DONE.
            default:
                throw new NoSuchElementException();
        }
    }

    public Object yieldValue(Object value, Object step) {
        nextValue = value;
        state = READY;
        nextStep = (Continuation<Object>) step;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
        state = DONE;
    }
}
