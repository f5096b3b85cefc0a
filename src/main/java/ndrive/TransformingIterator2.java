/*
 * Iterator adapter: hasNext and remove go to a source iterator, and next maps each element through
 * the subclass's transform.
 */
package ndrive;

import java.util.Iterator;

public abstract class TransformingIterator2 implements Iterator {

    public final Iterator source;

    public TransformingIterator2(Iterator it) {
        // A null source is rejected with NullPointerException at construction.
        it.getClass();
        this.source = it;
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        return transform(this.source.next());
    }

    @Override
    public final void remove() {
        // Removes, from the source's collection, the element the source last returned.
        this.source.remove();
    }

    public abstract Object transform(Object value);
}
