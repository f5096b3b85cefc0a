/*
 * A stateless value type: any DecimalStyle equals any other, every instance hashes to 182 and
 * prints the same fixed text, so STANDARD serves as the one shared style.
 */
package ndrive;

import java.util.concurrent.ConcurrentHashMap;

public final class DecimalStyle {
   public static final DecimalStyle STANDARD;


   static {
      STANDARD = new DecimalStyle();
      new ConcurrentHashMap(16, 0.75F, 2);
   }

   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else {
         result = false;
         if(other instanceof DecimalStyle) {
            ((DecimalStyle)other).getClass();
            return true;
         }
      }

      return result;
   }

   public final int hashCode() {
      return 182;
   }

   public final String toString() {
      return "DecimalStyle[0+-.]";
   }
}
