/*
 * Supplier that takes each value from the wrapped provider, passes it to
 * CommonUtils.checkProvided, then returns it.
 */
package ndrive;

public final class ScopedProvider implements Supplier {
   public final Supplier provider;

   public ScopedProvider(InstanceProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      ProvidedObject value = (ProvidedObject)this.provider.get();
      CommonUtils.checkProvided(value);
      return value;
   }
}
