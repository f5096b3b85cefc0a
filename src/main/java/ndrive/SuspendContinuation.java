/*
 * Resume state for SyncRepository.refreshItem. It holds the resumed result, a label and an item,
 * and each resume re-enters refreshItem with this object.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Item2 item;
   public final SyncRepository repository;

   public SuspendContinuation(SyncRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in the top bit sets it while keeping the lower bits of label intact.
      this.label |= Integer.MIN_VALUE;
      return this.repository.refreshItem(null, this);
   }
}
