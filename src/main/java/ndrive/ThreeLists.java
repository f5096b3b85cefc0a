/*
 * Serializable holder that keeps three lists in a fixed order as final references set once by the
 * constructor; serializing it works only if the lists themselves are serializable.
 */
package ndrive;

import java.io.Serializable;
import java.util.List;

public final class ThreeLists implements Serializable {
   public final List first;
   public final List second;
   public final List third;


   public ThreeLists(List first, List second, List third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
