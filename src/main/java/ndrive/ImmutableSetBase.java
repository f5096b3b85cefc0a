/*
 * Base for immutable sets that supplies Set equality, hashing and a lazily built list view. equals
 * compares size and membership, and hashCode sums element hashes. asList caches the list from
 * createAsList in a transient field.
 */
package ndrive;

import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableSetBase extends ImmutableCollectionBase implements Set {
   public transient ImmutableListBase asListCache;

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other != this) {
         if (other instanceof Set) {
            Set set = (Set)other;

            try {
               // Equal sizes plus containment of every element of the other set means equality; a
               // NullPointerException or ClassCastException raised during the check counts as
               // unequal.
               if (this.size() == set.size() && this.containsAll(set)) {
                  return result;
               }
            } catch (NullPointerException | ClassCastException e) {
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public ImmutableListBase asList() {
      ImmutableListBase list = this.asListCache;
      if (list == null) {
         list = this.createAsList();
         this.asListCache = list;
      }

      return list;
   }

   @Override
   public int hashCode() {
      int hash = 0;
      Iterator iterator = this.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         // Null elements add 0, so the Integers {1, 2} hash to 3, as Set.hashCode requires.
         hash += element != null ? element.hashCode() : 0;
      }

      return hash;
   }

   public ImmutableListBase createAsList() {
      Object[] elements = this.toArray(ImmutableCollectionBase.EMPTY_ARRAY);
      ReadOnlyListIterator emptyIterator = ImmutableListBase.EMPTY_ITERATOR;
      int length = elements.length;
      // An empty set shares ArrayImmutableList.EMPTY; otherwise the list wraps the toArray result
      // in iteration order.
      return length == 0 ? ArrayImmutableList.EMPTY : new ArrayImmutableList(length, elements);
   }
}
