/*
 * Holds the constant DEFAULT_VALUE, set to zero in a static initializer.
 */
package ndrive;

import libcore.io.Memory;

public abstract class MemoryConstants {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      Class<Memory> memoryClass = Memory.class;
   }
}
