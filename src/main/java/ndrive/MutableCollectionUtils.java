/*
 * In-place collection helpers: one adds an iterable's elements to a collection, and two remove
 * every element for which an Invoker returns true, reporting whether anything was removed. The
 * list version compacts random-access lists by index and hands other lists to the iterator-based
 * version.
 */
package ndrive;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class MutableCollectionUtils extends SortUtils {

    /**
     * A Collection is added with one addAll call; any other Iterable is walked one element at a
     * time.
     */
    public static void addAllTo(Iterable iterable, AbstractCollection abstractCollection) {
        if (iterable instanceof Collection) {
            abstractCollection.addAll((Collection) iterable);
            return;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            abstractCollection.add(it.next());
        }
    }

    public static final boolean removeAllMatching(Iterable iterable, Invoker invoker) {
        Iterator it = iterable.iterator();
        boolean removed = false;
        while (it.hasNext()) {
            // The Invoker result must be a Boolean; true removes the element through the iterator,
            // so the iterable has to support Iterator.remove.
            if (((Boolean) invoker.invoke(it.next())).booleanValue()) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static boolean removeAllMatchingList(List list, Invoker invoker) {
        if (!(list instanceof RandomAccess)) {
            // A Kotlin read-only list fails here with a ClassCastException naming MutableIterable
            // instead of being modified.
            if ((list instanceof kotlin.jvm.internal.markers.KMappedMarker) && !(list instanceof kotlin.jvm.internal.markers.KMutableIterable)) {
                kotlin.jvm.internal.TypeIntrinsics.throwCce(list, "kotlin.collections.MutableIterable");
                throw null;
            }
            Iterable iterable;
            try {
                iterable = (Iterable) list;
            } catch (ClassCastException e) {
                kotlin.jvm.internal.TypeIntrinsics.throwCce(e);
                throw e;
            }
            return removeAllMatching(iterable, invoker);
        }
        // Kept elements move down to write position i, then the tail is trimmed. Example:
        // [1,2,3,4] with evens removed leaves [1,3,3,4] and i of 2, and the trim leaves [1,3].
        kotlin.collections.IntIterator it = new kotlin.ranges.IntRange(0, CollectionHelpers.lastIndex(list)).iterator();
        int i = 0;
        while (it.hasNext()) {
            int index = it.nextInt();
            Object obj = list.get(index);
            if (!((Boolean) invoker.invoke(obj)).booleanValue()) {
                if (i != index) {
                    list.set(i, obj);
                }
                i++;
            }
        }
        // With no removal i equals size, so false is returned; an empty list also returns false.
        if (i >= list.size()) {
            return false;
        }
        int lastIndex = CollectionHelpers.lastIndex(list);
        if (i <= lastIndex) {
            while (true) {
                // Removing from the last index downward keeps each removal at the end, so no
                // remaining element shifts.
                list.remove(lastIndex);
                if (lastIndex == i) {
                    break;
                }
                lastIndex--;
            }
        }
        return true;
    }
}
