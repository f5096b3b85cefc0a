/*
 * Keeps the suspended state of FutureUtils.resolve between resumptions: the saved locals, the
 * value it resumed with, and a resume label.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class AdSessionResolveContinuation extends ContinuationImpl {
   public SessionHandler handler;
   public Object pending;
   public String firstText;
   public String secondText;
   public Integer count;
   public boolean flag;
   public Object result;
   public int label;

   public AdSessionResolveContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label flags a resumption; the lower bits still name the step to continue
      // at.
      this.label |= Integer.MIN_VALUE;
      return FutureUtils.resolve(null, null, false, this);
   }
}
