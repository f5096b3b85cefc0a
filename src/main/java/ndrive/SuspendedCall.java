/*
 * Continuation state for one suspending call: invokeSuspend stores the resumed result, sets the
 * sign bit on label, and re-enters the shared helper with this object.
 */
package ndrive;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendedCall extends ContinuationImpl {
   public Object result;

   public int label;

   public BranchEvent event;


   public SuspendedCall(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SharedHelpers.objectInterceptor(null, null, this);
   }
}
