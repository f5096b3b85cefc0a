/*
 * Adapts one Invoker to both Reducer and Supplier2, with apply returning its result and test
 * treating it as a Boolean.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;
public final class InvokerAdapter implements Reducer, Supplier2 {
   // Identifies which wrapped function this adapter stands for.
   public final int kind;
   public final Invoker function;

   public InvokerAdapter(Lambda function, int kind) {
      this.kind = kind;
      this.function = (Invoker) function;
   }

   @Override
   public Object apply(Object value) {
      return this.function.invoke(value);
   }

   @Override
   public boolean test(Object value) {
      // Throws NullPointerException if the function returns null.
      return (Boolean) this.function.invoke(value);
   }
}
