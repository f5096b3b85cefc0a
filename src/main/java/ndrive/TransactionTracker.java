/*
 * Kotlin one-argument lambda that records a transaction of amount 1.0 through the Batch user API
 * for each event and returns Unit. Any Throwable from that call is passed to the owner's
 * errorReporter with false and is not rethrown.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.batch.android.Batch;

public final class TransactionTracker extends Lambda implements Invoker {
   public final BatchComponent owner;

   public TransactionTracker(BatchComponent owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      TransactionEvent event = (TransactionEvent)value;

      try {
         Batch.User.trackTransaction(1.0);
      } catch (Throwable e) {
         this.owner.errorReporter.reportError(e, false);
      }

      return Unit.INSTANCE;
   }
}
