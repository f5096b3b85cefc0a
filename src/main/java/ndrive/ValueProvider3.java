/*
 * Supplies the ProvidedValue held in a Reader2's value field, passing it through a not-null check
 * before returning it.
 */
package ndrive;

public final class ValueProvider3 implements ValueSource {

   public final Reader2 holder;


   public ValueProvider3(Reader2 holder) {
      this.holder = holder;
   }

   public final Object get() {
      ProvidedValue value = (ProvidedValue)this.holder.value;
      Checks.checkNotNull(value);
      return value;
   }
}
