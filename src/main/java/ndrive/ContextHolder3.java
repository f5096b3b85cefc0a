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

   /** The callback told of the event's result (getState under the name the retry step reads). */
   public final Invoker getCallback() {
      return this.context;
   }

   @Override
   public final void setState(Invoker context) {
      this.context = context;
   }
}
