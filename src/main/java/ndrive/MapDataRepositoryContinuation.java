/*
 * Holds the saved state for a suspended MapDataRepository.load call and resumes it.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class MapDataRepositoryContinuation extends ContinuationImpl {
   public Long savedLong;
   public Object result;
   public int label;
   public final MapDataRepository owner;

   public MapDataRepositoryContinuation(MapDataRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets label's sign bit before re-entering load with null arguments and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(null, null, null, this);
   }
}
