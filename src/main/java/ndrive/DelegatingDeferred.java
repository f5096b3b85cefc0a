/*
 * Wraps a message channel in a coroutine job. Channel operations such as iteration, resuming and
 * completion go straight to delegate, while the job's own lifecycle events become delegate calls.
 * Cancellation cancels both the delegate and this job, and a failure hands its cause to the
 * delegate. Normal completion passes a null cause to the delegate.
 */
package ndrive;

import kotlin.Unit;
import java.util.concurrent.CancellationException;

public final class DelegatingDeferred extends CoroutineJob implements ChannelHandle, MessageChannel {
   public final MessageChannel delegate;

   @Override
   public final boolean completeExceptionally(Throwable exception) {
      return this.delegate.completeExceptionally(exception);
   }

   @Override
   public final boolean isCompleted() {
      return this.delegate.isCompleted();
   }

   @Override
   public final void attachHandle(SwitchFunction handle) {
      this.delegate.attachHandle(handle);
   }

   @Override
   public final Object tryResume(Object value) {
      return this.delegate.tryResume(value);
   }

   @Override
   public final Object tryResumeValue(Object value, CoroutineContinuation continuation) {
      return this.delegate.tryResumeValue(value, continuation);
   }

   @Override
   public final void onCancelled(Throwable cause, boolean handled) {
      // If the delegate refuses the cause and nobody handled it, the error goes to the context's
      // coroutine exception handler instead of being lost.
      if (!this.delegate.completeExceptionally(cause) && !handled) {
         CommonUtils.handleCoroutineException(cause, this.context);
      }

   }

   @Override
   public final void onCancelled(CancellationException cause) {
      this.delegate.cancel(cause);
      this.cancelInternal(cause);
   }

   @Override
   public final void cancel(CancellationException cause) {
      // Cancelling an already cancelled job does nothing. A missing cause is replaced by a
      // JobCancelledException describing this job.
      if (!this.isCancelled()) {
         if (cause == null) {
            cause = new JobCancelledException(this.describeCancellation(), null, this);
         }

         this.onCancelled(cause);
      }

   }

   @Override
   public final void onCompleted(Object value) {
      // Completion carries Unit; any other value fails here with ClassCastException.
      Unit unit = (Unit) value;
      this.delegate.completeExceptionally(null);
   }

   @Override
   public final MessageIterator iterator() {
      return this.delegate.iterator();
   }

   public DelegatingDeferred(kotlin.coroutines.CoroutineContext parentContext, BufferedMessageChannel delegate) {
      super(parentContext, true, true);
      this.delegate = delegate;
   }
}
