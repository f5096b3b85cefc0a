package ndrive;

public final class NonDisposableHandle implements Disposable2, ChildLink {

   public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();


   @Override
   public final void dispose() {}

   @Override
   public final CoroutineJob2 getParent() {
      return null;
   }

   @Override
   public final String toString() {
      return "NonDisposableHandle";
   }

   @Override
   public final boolean onChildCancelled(Throwable cause) {
      return false;
   }
}
