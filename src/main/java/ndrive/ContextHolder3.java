package ndrive;

public final class ContextHolder3 implements CallbackHolder {
   public Invoker context;

   /**
    * Every instance returns this fixed id.
    */
   @Override
   public final long getId() {
      return 76751L;
   }

   @Override
   public final Invoker getCallback() {
      return this.context;
   }

   @Override
   public final void setCallback(Invoker context) {
      this.context = context;
   }
}
