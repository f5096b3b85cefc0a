package ndrive;

import java.util.concurrent.CancellationException;

/**
 * A channel of messages (kotlinx-coroutines' Channel, under the names its copies use):
 * completeExceptionally closes it (a null cause closes it normally), isCompleted tells it is
 * closed for sending, attachHandle runs a handler once it closes, tryResume sends without
 * waiting, tryResumeValue sends and suspends while it is full.
 */
public interface MessageChannel {
    boolean completeExceptionally(Throwable cause);

    boolean isCompleted();

    void attachHandle(SwitchFunction handle);

    Object tryResume(Object value);

    Object tryResumeValue(Object value, CoroutineContinuation continuation);

    void cancel(CancellationException cause);

    MessageIterator iterator();
}
