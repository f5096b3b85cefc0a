/*
 * Runs tasks on a delegate Executor, and reports a RejectedExecutionException to the
 * FailableEmitter through fail instead of throwing it to the caller of execute.
 */
package ndrive;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
   public final Executor delegate;
   public final FailableEmitter rejectionHandler;


   public FallbackExecutor(Executor delegate, FailableEmitter rejectionHandler) {
      this.delegate = delegate;
      this.rejectionHandler = rejectionHandler;
   }

   @Override
   public final void execute(Runnable runnable) {
      try {
         this.delegate.execute(runnable);
         return;
      } catch (RejectedExecutionException e) {
         // Only rejection is caught here; any other runtime exception from the delegate still
         // propagates to the caller.
         this.rejectionHandler.fail(e);
         return;
      }
   }
}
