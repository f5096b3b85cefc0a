/*
 * Keeps a set of objects in two parallel arrays: their hash codes, kept in the order that
 * DisplayUtils.binarySearch needs, and the objects themselves at matching indices. Lookups
 * binary-search the hash array, then scan neighbouring slots with the same hash to find the equal
 * element, and null is stored under hash 0. Insertions and removals shift both arrays together.
 * Arrays of length 4 and 8 are recycled through two class-wide caches guarded by the ArraySet
 * class lock, so freeArrays and allocArrays pass backing arrays between instances, and a set must
 * stop using its old arrays once it has handed them to freeArrays.
 */
package ndrive;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Set operations go through indexOf, add and removeAt, and the iterator is served by an adapter
 * created on first use.
 */
public final class ArraySet implements Collection, Set {
    // Recycled arrays of size 8 and 4: element 0 links to the next cached array, element 1 holds its hashes.
    public static Object[] sizeEightCache;
    /**
     * Number of arrays in the size-8 chain; both caches stop accepting arrays at 10.
     */
    public static int sizeEightCacheSize;
    public static Object[] sizeFourCache;
    public static int sizeFourCacheSize;
    public static final int[] EMPTY_HASHES = new int[0];
    public static final Object[] EMPTY_VALUES = new Object[0];
    public CollectionsAdapter collections;
    /**
     * Hash of each live element at the same index as in array; entries at or beyond size are not
     * part of the set.
     */
    public int[] hashes;
    public Object[] array;
    /**
     * Count of live entries. The arrays may be longer; add grows them only when size reaches their
     * length.
     */
    public int size;

    /**
     * Pushes the arrays onto the matching cache only when their length is 4 or 8 and that cache
     * holds fewer than 10; other lengths are simply dropped.
     */
    public static void freeArrays(int[] oldHashes, Object[] oldArray, int oldSize) {
        if (oldHashes.length == 8) {
            synchronized (ArraySet.class) {
                int cacheSize = sizeEightCacheSize;
                if (cacheSize < 10) {
                    // Slot 0 becomes the link to the previous head and slot 1 holds the hash
                    // array, so one Object[] carries both arrays.
                    oldArray[0] = sizeEightCache;
                    oldArray[1] = oldHashes;
                    // Slots 0 and 1 were just overwritten, so only slots 2 to oldSize-1 need
                    // clearing to release element references.
                    for (int i = oldSize - 1; i >= 2; i--) {
                        oldArray[i] = null;
                    }
                    sizeEightCache = oldArray;
                    sizeEightCacheSize = cacheSize + 1;
                }
            }
        } else if (oldHashes.length == 4) {
            synchronized (ArraySet.class) {
                int cacheSize = sizeFourCacheSize;
                if (cacheSize < 10) {
                    oldArray[0] = sizeFourCache;
                    oldArray[1] = oldHashes;
                    for (int i = oldSize - 1; i >= 2; i--) {
                        oldArray[i] = null;
                    }
                    sizeFourCache = oldArray;
                    sizeFourCacheSize = cacheSize + 1;
                }
            }
        }
    }

    /**
     * Takes a cached pair when capacity is exactly 4 or 8 and the cache is not empty; any other
     * capacity, or an empty cache, allocates fresh arrays.
     */
    public final void allocArrays(int capacity) {
        if (capacity == 8) {
            synchronized (ArraySet.class) {
                Object[] cached = sizeEightCache;
                if (cached != null) {
                    this.array = cached;
                    sizeEightCache = (Object[]) cached[0];
                    this.hashes = (int[]) cached[1];
                    // The link and hash slots are cleared so the reused array starts with no stale
                    // references; freeArrays already cleared the rest.
                    cached[1] = null;
                    cached[0] = null;
                    sizeEightCacheSize--;
                    return;
                }
            }
        } else if (capacity == 4) {
            synchronized (ArraySet.class) {
                Object[] cached = sizeFourCache;
                if (cached != null) {
                    this.array = cached;
                    sizeFourCache = (Object[]) cached[0];
                    this.hashes = (int[]) cached[1];
                    cached[1] = null;
                    cached[0] = null;
                    sizeFourCacheSize--;
                    return;
                }
            }
        }
        this.hashes = new int[capacity];
        this.array = new Object[capacity];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Follows the Set contract: any Set with the same size that contains every element is
        // equal, whatever its class.
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        if (this.size != set.size()) {
            return false;
        }
        for (int i = 0; i < this.size; i++) {
            try {
                if (!set.contains(this.array[i])) {
                    return false;
                }
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the index of key, or a negative value whose complement is where it would be
     * inserted. For example, if hashes are [3,5,5,9] and the key has hash 5 but is unequal to both
     * entries, the forward scan stops at 3 and the result is ~3.
     */
    public final int indexOfKey(int hash, Object key) {
        int count = this.size;
        if (count == 0) {
            return -1;
        }
        int index = DisplayUtils.binarySearch(count, hash, this.hashes);
        if (index < 0) {
            return index;
        }
        // The search may land on any entry of a run of equal hashes, so both directions are
        // scanned.
        if (key.equals(this.array[index])) {
            return index;
        }
        int end = index + 1;
        while (end < count && this.hashes[end] == hash) {
            if (key.equals(this.array[end])) {
                return end;
            }
            end++;
        }
        int start = index - 1;
        while (start >= 0 && this.hashes[start] == hash) {
            if (key.equals(this.array[start])) {
                return start;
            }
            start--;
        }
        // The complement of the end of the run lets add insert after the existing equal-hash
        // entries.
        return ~end;
    }

    /**
     * Same search as indexOfKey with hash 0, matching by identity with null instead of equals.
     */
    public final int indexOfNull() {
        int count = this.size;
        if (count == 0) {
            return -1;
        }
        int index = DisplayUtils.binarySearch(count, 0, this.hashes);
        if (index < 0) {
            return index;
        }
        if (this.array[index] == null) {
            return index;
        }
        int end = index + 1;
        while (end < count && this.hashes[end] == 0) {
            if (this.array[end] == null) {
                return end;
            }
            end++;
        }
        int start = index - 1;
        while (start >= 0 && this.hashes[start] == 0) {
            if (this.array[start] == null) {
                return start;
            }
            start--;
        }
        return ~end;
    }

    /**
     * Precondition: index is within 0 to size-1.
     */
    public final void removeAt(int index) {
        Object[] oldArray = this.array;
        Object removed = oldArray[index];
        int count = this.size;
        // Removing the last element returns the arrays to the cache and switches to the shared
        // empty arrays.
        if (count <= 1) {
            freeArrays(this.hashes, oldArray, count);
            this.hashes = EMPTY_HASHES;
            this.array = EMPTY_VALUES;
            this.size = 0;
        } else {
            int[] oldHashes = this.hashes;
            // Compacts in place unless the arrays are longer than 8 and fewer than a third full.
            if (oldHashes.length <= 8 || count >= oldHashes.length / 3) {
                int newSize = count - 1;
                this.size = newSize;
                if (index < newSize) {
                    int next = index + 1;
                    System.arraycopy(oldHashes, next, oldHashes, index, newSize - index);
                    Object[] values = this.array;
                    System.arraycopy(values, next, values, index, this.size - index);
                }
                // Clears the vacated last slot so the removed object is not kept alive.
                this.array[this.size] = null;
            } else {
                // Shrinks to one and a half times the old count, with 8 as the floor. For example,
                // with capacity 48 and count 10, 10 is below 16, so the new capacity is 10 + 5 =
                // 15.
                allocArrays(count > 8 ? count + (count >> 1) : 8);
                this.size--;
                if (index > 0) {
                    // The elements before index are copied unchanged, and the ones after it move
                    // down by one into the new arrays.
                    System.arraycopy(oldHashes, 0, this.hashes, 0, index);
                    System.arraycopy(oldArray, 0, this.array, 0, index);
                }
                int newSize = this.size;
                if (index < newSize) {
                    int next = index + 1;
                    System.arraycopy(oldHashes, next, this.hashes, index, newSize - index);
                    System.arraycopy(oldArray, next, this.array, index, this.size - index);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int[] hashes = this.hashes;
        int count = this.size;
        int result = 0;
        for (int i = 0; i < count; i++) {
            result += hashes[i];
        }
        return result;
    }

    public final int indexOf(Object obj) {
        return obj == null ? indexOfNull() : indexOfKey(obj.hashCode(), obj);
    }

    @Override
    public final boolean isEmpty() {
        // Uses <= rather than == to test size for emptiness.
        return this.size <= 0;
    }

    @Override
    public final String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // Reserves 14 characters per element as an estimate; StringBuilder grows if more are
        // needed.
        StringBuilder sb = new StringBuilder(this.size * 14);
        sb.append('{');
        int i = 0;
        while (i < this.size) {
            if (i > 0) {
                sb.append(", ");
            }
            Object obj = this.array[i];
            // Prints a placeholder when the set contains itself, so toString does not recurse
            // forever.
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Set)");
            }
            i++;
        }
        sb.append('}');
        return sb.toString();
    }

    public ArraySet(int capacity) {
        // A capacity of 0 shares the static empty arrays, so nothing is allocated until the first
        // add.
        if (capacity == 0) {
            this.hashes = EMPTY_HASHES;
            this.array = EMPTY_VALUES;
        } else {
            allocArrays(capacity);
        }
        this.size = 0;
    }

    @Override
    public final boolean add(Object obj) {
        int hash;
        int index;
        if (obj == null) {
            index = indexOfNull();
            hash = 0;
        } else {
            int hashCode = obj.hashCode();
            int indexOfKey = indexOfKey(hashCode, obj);
            hash = hashCode;
            index = indexOfKey;
        }
        // An existing equal element leaves the set unchanged.
        if (index >= 0) {
            return false;
        }
        int insertAt = ~index;
        int count = this.size;
        int[] oldHashes = this.hashes;
        // Grows only when full. Counts below 4 grow to 4, counts 4 to 7 grow to 8, and 8 or more
        // grow by half: a full set of 8 moves to 12 and one of 12 moves to 18.
        if (count >= oldHashes.length) {
            int newCapacity = 8;
            if (count >= 8) {
                newCapacity = (count >> 1) + count;
            } else if (count < 4) {
                newCapacity = 4;
            }
            Object[] oldArray = this.array;
            allocArrays(newCapacity);
            int[] newHashes = this.hashes;
            if (newHashes.length > 0) {
                System.arraycopy(oldHashes, 0, newHashes, 0, oldHashes.length);
                System.arraycopy(oldArray, 0, this.array, 0, oldArray.length);
            }
            // Old arrays of length 4 or 8 go back to the cache after their contents are copied.
            freeArrays(oldHashes, oldArray, this.size);
        }
        int currentSize = this.size;
        // Opens a slot at insertAt by moving the tail up one place in both arrays.
        if (insertAt < currentSize) {
            int[] currentHashes = this.hashes;
            int next = insertAt + 1;
            System.arraycopy(currentHashes, insertAt, currentHashes, next, currentSize - insertAt);
            Object[] currentArray = this.array;
            System.arraycopy(currentArray, insertAt, currentArray, next, this.size - insertAt);
        }
        this.hashes[insertAt] = hash;
        this.array[insertAt] = obj;
        this.size++;
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Grows once to fit every incoming element, then adds them one at a time. Duplicates or
        // elements already present are skipped by add, so the arrays can end up larger than
        // needed.
        int count = this.size;
        int newSize = collection.size() + count;
        int[] oldHashes = this.hashes;
        if (oldHashes.length < newSize) {
            Object[] oldArray = this.array;
            // The cache is used only when the combined size is exactly 4 or 8.
            allocArrays(newSize);
            if (this.size > 0) {
                System.arraycopy(oldHashes, 0, this.hashes, 0, count);
                System.arraycopy(oldArray, 0, this.array, 0, this.size);
            }
            freeArrays(oldHashes, oldArray, this.size);
        }
        Iterator it = collection.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            changed |= add(it.next());
        }
        return changed;
    }

    @Override
    public final boolean remove(Object obj) {
        int indexOf = indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        removeAt(indexOf);
        return true;
    }

    @Override
    public final void clear() {
        int count = this.size;
        if (count != 0) {
            freeArrays(this.hashes, this.array, count);
            this.hashes = EMPTY_HASHES;
            this.array = EMPTY_VALUES;
            this.size = 0;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean changed = false;
        // Counts as changed when at least one remove call found its element.
        for (Object obj : collection) {
            changed |= remove(obj);
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean changed = false;
        // Walks from the end because removeAt shifts later elements down, so a forward walk would
        // skip the element after each removal.
        for (int i = this.size - 1; i >= 0; i--) {
            if (!collection.contains(this.array[i])) {
                removeAt(i);
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object[] toArray(Object[] target) {
        if (target.length < this.size) {
            // Creates an array of the target's component type when the target is too small, as the
            // Collection contract asks.
            target = (Object[]) Array.newInstance(target.getClass().getComponentType(), this.size);
        }
        System.arraycopy(this.array, 0, target, 0, this.size);
        int length = target.length;
        int count = this.size;
        if (length > count) {
            // Following the Collection contract, a larger target gets null right after the last
            // element.
            target[count] = null;
        }
        return target;
    }

    @Override
    public final Object[] toArray() {
        int count = this.size;
        Object[] result = new Object[count];
        System.arraycopy(this.array, 0, result, 0, count);
        return result;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        // The adapter and its view are created on first use and kept, so later calls reuse them.
        if (this.collections == null) {
            this.collections = new CollectionsAdapter(this, 1);
        }
        ViewAdapter adapter = this.collections;
        if ((CollectionView) adapter.view == null) {
            adapter.view = new CollectionView(adapter, 1);
        }
        return ((CollectionView) adapter.view).iterator();
    }
}
