/*
 * List of primitive longs backed by an array that may be longer than size. Slots from size onward
 * are spare capacity, and reads, equality and hashing ignore them. Boxed List methods unbox to
 * long on the way in and box on the way out, while addLong and getLong work on raw longs. Every
 * change first calls ensureIsMutable.
 */
package ndrive;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractProtoList implements ProtoLongList, PrimitiveCollection, RandomAccess {
    /**
     * Shared zero-length list, built with isMutable false.
     */
    public static final LongArrayList EMPTY = new LongArrayList(new long[0], 0, false);

    public long[] values;
    public int size;

    public LongArrayList(long[] values, int size, boolean isMutable) {
        super(isMutable);
        this.values = values;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        // Unboxing happens before the mutability check, so a null element throws
        // NullPointerException first; an index equal to size appends.
        long value = (Long) element;
        this.ensureIsMutable();
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(MessageBuilder.labeled("Index:", ", Size:", index, this.size));
        }
        // With spare room the tail shifts right in place. For values [5, 9] with capacity 4,
        // add(1, 7) copies 9 to slot 2 and writes 7 to slot 1, giving [5, 7, 9].
        if (this.size < this.values.length) {
            int bytesLeft = this.size - index;
            System.arraycopy(this.values, index, this.values, index + 1, bytesLeft);
        } else {
            // When the array is full it grows to the capacity MathUtil.mulDivAdd derives from
            // size, copying the head and the shifted tail so that slot index is left free.
            int newSize = MathUtil.mulDivAdd(this.size, 3, 2, 1);
            long[] newValues = new long[newSize];
            System.arraycopy(this.values, 0, newValues, 0, index);
            System.arraycopy(this.values, index, newValues, index + 1, this.size - index);
            this.values = newValues;
        }
        this.values[index] = value;
        ++this.size;
        ++this.modCount;
    }

    @Override
    public final boolean addAll(Collection values) {
        this.ensureIsMutable();
        Objects.requireNonNull(values);
        // Only another LongArrayList takes the unboxed bulk copy; any other collection goes
        // through super.addAll.
        if (!(values instanceof LongArrayList)) {
            return super.addAll(values);
        }
        LongArrayList unboxedValues = (LongArrayList)values;
        int itemCount = unboxedValues.size;
        // An empty argument changes nothing and returns false, but the mutability check above has
        // already run.
        if (itemCount == 0) {
            return false;
        }
        int overallCount = this.size;
        // Written as MAX_VALUE minus size so that the sum cannot overflow int before it is
        // compared.
        if (Integer.MAX_VALUE - overallCount < itemCount) {
            throw new OutOfMemoryError();
        }
        int newSize = overallCount + itemCount;
        if (newSize > this.values.length) {
            this.values = Arrays.copyOf(this.values, newSize);
        }
        System.arraycopy(unboxedValues.values, 0, this.values, this.size, unboxedValues.size);
        this.size = newSize;
        ++this.modCount;
        return true;
    }

    @Override
    public final void removeRange(int fromIndex, int toExclusiveIndex) {
        this.ensureIsMutable();
        // Only a reversed range is checked here; a negative fromIndex or a toExclusiveIndex beyond
        // size fails inside arraycopy. For example, with size 5, removeRange(1, 3) moves elements
        // 3 and 4 down to slots 1 and 2 and leaves size 3.
        if (toExclusiveIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        System.arraycopy(this.values, toExclusiveIndex, this.values, fromIndex, this.size - toExclusiveIndex);
        this.size -= toExclusiveIndex - fromIndex;
        ++this.modCount;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would lose elements, so it is rejected; the copy is mutable
        // whatever this list's own mutability.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        long[] newValues = Arrays.copyOf(this.values, capacity);
        return new LongArrayList(newValues, this.size, true);
    }

    @Override
    public final boolean contains(Object o) {
        return this.indexOf(o) != -1;
    }

    public final void addLong(long value) {
        this.ensureIsMutable();
        // Grows only when every slot is used, with the same MathUtil.mulDivAdd sizing as add(int,
        // Object).
        if (this.size == this.values.length) {
            int newSize = MathUtil.mulDivAdd(this.size, 3, 2, 1);
            long[] newValues = new long[newSize];
            System.arraycopy(this.values, 0, newValues, 0, this.size);
            this.values = newValues;
        }
        this.values[this.size++] = value;
    }

    public final long getLong(int index) {
        this.checkIndex(index);
        return this.values[index];
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Another LongArrayList is compared slot by slot up to size, ignoring spare capacity;
        // other lists fall back to the inherited equals.
        if (!(o instanceof LongArrayList)) {
            return super.equals(o);
        }
        LongArrayList other = (LongArrayList)o;
        if (this.size != other.size) {
            return false;
        }
        long[] arr = other.values;
        int i = 0;
        while (i < this.size) {
            if (this.values[i] != arr[i]) {
                return false;
            }
            ++i;
        }
        return true;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(MessageBuilder.labeled("Index:", ", Size:", index, this.size));
        }
    }

    @Override
    public final Object get(int index) {
        return this.getLong(index);
    }

    @Override
    public final int hashCode() {
        // Starts from 1 and folds in each element as result * 31 + ProtoUtil.hashLong(element), so
        // a single element e gives 31 + hashLong(e).
        int result = 1;
        for (int i = 0; i < this.size; ++i) {
            result = result * 31;
            long element = this.values[i];
            result += ProtoUtil.hashLong(element);
        }
        return result;
    }

    @Override
    public final int indexOf(Object element) {
        // Anything but a Long, including null or an Integer, is never found: contains(5) with an
        // int literal returns false even when 5L is stored.
        if (!(element instanceof Long)) {
            return -1;
        }
        long unboxedElement = (Long)element;
        int n = this.size;
        for (int i = 0; i < n; ++i)
            if (this.values[i] == unboxedElement)
                return i;
        return -1;
    }

    @Override
    public final Object remove(int index) {
        this.ensureIsMutable();
        this.checkIndex(index);
        long oldValue = this.values[index];
        // Removing the last element needs no shift; the old value is returned boxed.
        if (index < this.size - 1) {
            System.arraycopy(this.values, index + 1, this.values, index, this.size - index - 1);
        }
        --this.size;
        ++this.modCount;
        return oldValue;
    }

    @Override
    public final Object set(int index, Object value) {
        // Replacing a value leaves size unchanged, so modCount is not bumped.
        long unboxedValue = (Long)value;
        this.ensureIsMutable();
        this.checkIndex(index);
        long previousValue = this.values[index];
        this.values[index] = unboxedValue;
        return previousValue;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object value) {
        this.addLong((Long)value);
        return true;
    }
}
