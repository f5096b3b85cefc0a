package ndrive;

public final class ContextHolder3 implements VersionedState {
   public Invoker context;

   /**
    * Every instance returns this fixed id.
    */
   @Override
   public final long getVersionCode() {
      return 76751L;
   }

   @Override
   public final Invoker getState() {
      return this.context;
   }

   @Override
   public final void setState(Invoker context) {
      this.context = context;
   }
}
