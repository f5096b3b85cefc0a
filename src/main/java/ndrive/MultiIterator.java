/*
 * Read-only iterator over one of three sources picked by kind: a kotlin AbstractList walked by
 * index, an Object array walked by index, or another iterator whose first elements are skipped
 * lazily. For the first two kinds, position is the next index. For the third, it is the number of
 * elements still to skip. remove throws for every kind.
 */
package ndrive;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class MultiIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final Object source;

    public int position;

    // 0 = indexed collection, 1 = array, otherwise an iterator that skips its first elements
    public final int kind;

    public MultiIterator(Object source, int kind) {
        this.kind   = kind;
        this.source = source;
    }

    /**
     * Built from a DropSequence, the iterator takes the sequence's iterator and uses its count as
     * the number of leading elements to drop.
     */
    public MultiIterator(DropSequence sequence) {
        this.kind     = 2;
        this.source   = sequence.source.iterator();
        this.position = sequence.count;
    }

    @Override
    public final boolean hasNext() {
        switch(kind) {
            case 0:
                return this.position < ((kotlin.collections.AbstractList)this.source).getSize();
            case 1:
                return this.position < ((Object[])this.source).length;
            default:
                // Skipping happens on the first hasNext or next call, not at construction. For
                // example, count 2 over [a, b, c] discards a and b, then reports c. A source that
                // runs out while skipping gives false.
                while(this.position > 0 && ((Iterator)this.source).hasNext()) {
                    ((Iterator)this.source).next();
                    --this.position;
                }

                return ((Iterator)this.source).hasNext();
        }
    }

    @Override
    public final Object next() {
        switch(kind) {
            case 0:
                if(!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                int index = this.position++;
                return ((kotlin.collections.AbstractList)this.source).get(index);
            case 1:
                // Array access relies on the bounds exception. position is stepped back so a
                // failed next leaves the iterator as it was before the NoSuchElementException.
                try {
                    return ((Object[])this.source)[this.position++];
                } catch(ArrayIndexOutOfBoundsException ex) {
                    this.position--;
                    throw new NoSuchElementException(ex.getMessage());
                }
            default:
                while(this.position > 0 && ((Iterator)this.source).hasNext()) {
                    ((Iterator)this.source).next();
                    --this.position;
                }

                // Past the skipped elements this delegates to the source, so an exhausted source
                // throws its own exception.
                return ((Iterator)this.source).next();
        }
    }

    @Override
    public final void remove() {
        switch(kind) {
            case 0:
                throw (
                    new UnsupportedOperationException("Operation is not supported for read-only collection")
                );
            case 1:
                throw (
                    new UnsupportedOperationException("Operation is not supported for read-only collection")
                );
            default:
                throw (
                    new UnsupportedOperationException("Operation is not supported for read-only collection")
                );
        }
    }
}
