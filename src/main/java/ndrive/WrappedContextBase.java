/*
 * An abstract context wrapper created with no base context, plus a static helper that checks
 * whether a context's resources are already WrappedResources.
 */
package ndrive;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class WrappedContextBase extends ContextWrapper {
   public static final Object placeholder = null;
   public static final int flags;

   static {
      flags = 0;
   }

   public static void ensureResources(Context context) {
      if (!(context.getResources() instanceof WrappedResources)) {
         context.getResources();
         int flag = ResourceConfig.flag;
      }
   }

   protected WrappedContextBase() {
      // Passes null as the base context, so a base must be attached before any delegated
      // ContextWrapper call works.
      super(null);
   }
}
