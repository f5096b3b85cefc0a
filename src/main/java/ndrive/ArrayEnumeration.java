/*
 * Walks the elements array of an Asn1Sequence in order, one element per nextElement call, keeping
 * its position in the mutable index.
 */
package ndrive;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public final class ArrayEnumeration implements Enumeration {
   public int index;
   public final Asn1Sequence source;

   public ArrayEnumeration(Asn1Sequence source) {
      this.source = source;
      this.index = 0;
   }

   public final Object nextElement() {
      int current = this.index;
      Source[] elements = this.source.elements;
      // Past the last element nextElement throws NoSuchElementException instead of returning null;
      // hasMoreElements uses the same bound.
      if(current < elements.length) {
         this.index = current + 1;
         return elements[current];
      } else {
         throw new NoSuchElementException();
      }
   }

   public final boolean hasMoreElements() {
      int current = this.index;
      Source[] elements = this.source.elements;
      return current < elements.length;
   }
}
