/*
 * Shared no-op handle: dispose does nothing, it reports no parent job, and it returns false so a
 * child's cancellation is not taken on.
 */
package ndrive;

public final class NonDisposableHandle implements kotlinx.coroutines.DisposableHandle, kotlinx.coroutines.ChildHandle {

   public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();


   @Override
   public final void dispose() {}

   @Override
   public final kotlinx.coroutines.Job getParent() {
      return null;
   }

   @Override
   public final String toString() {
      return "NonDisposableHandle";
   }

   @Override
   public final boolean childCancelled(Throwable cause) {
      return false;
   }
}
