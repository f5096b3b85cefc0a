/*
 * Holds a fixed set in two arrays: elements keeps the members in iteration order, while hashTable
 * holds them again in probed slots reached through tableMask. Lookups probe hashTable; size,
 * copying, iteration and list views read elements, and hashCode returns a value computed before
 * construction.
 */
package ndrive;

import java.util.Iterator;

public final class HashedImmutableSet extends ImmutableSetBase {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * The shared empty set has size 0, hash code 0 and empty arrays, so contains returns false
     * without hashing.
     */
    public static final HashedImmutableSet EMPTY_SET = new HashedImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hashCodeValue;
    public final transient Object[] hashTable;
    public final transient int tableMask;
    public final transient int elementCount;

    public HashedImmutableSet(int hashCodeValue, int tableMask, int elementCount, Object[] elements, Object[] hashTable) {
        this.elements = elements;
        this.hashCodeValue = hashCodeValue;
        this.hashTable = hashTable;
        this.tableMask = tableMask;
        this.elementCount = elementCount;
    }

    @Override
    public final int copyIntoArray(int pos, Object[] output) {
        int i = this.elementCount;
        System.arraycopy(this.elements, 0, output, pos, i);
        return pos + i;
    }

    @Override
    public final boolean contains(Object obj) {
        // A null argument and an empty table both return false at once.
        if (obj != null) {
            Object[] objArr = this.hashTable;
            if (objArr.length != 0) {
                int index = SharedHelpers.smearedHash(obj);

                // Linear probing until a match or an empty slot.
                while(true) {
                    // Each probe index is masked with tableMask after ++index, and the search
                    // stops only at a match or a null slot, so the table must keep at least one
                    // empty slot.
                    index &= this.tableMask;
                    Object candidate = objArr[index];
                    if (candidate == null) {
                        return false;
                    }

                    if (candidate.equals(obj)) {
                        return true;
                    }

                    ++index;
                }
            }
        }

        return false;
    }

    @Override
    public final int cardinality() {
        return this.elementCount;
    }

    @Override
    public final int offset() {
        return 0;
    }

    @Override
    public final ReadOnlyListIterator elementIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final int size() {
        return this.elementCount;
    }

    @Override
    public final Iterator iterator() {
        // Iteration walks asList() in elements order.
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableListBase copyAsImmutableList() {
        return ImmutableListBase.fromArray(this.elementCount, this.elements);
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }
}
