/*
 * Lazily walks the source of a MappedSequence, applying the sequence's transformer to each element
 * only when next is called. remove always throws because the view is read-only.
 */
package ndrive;

import java.util.Iterator;

public final class TransformingIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final MappedSequence sequence;
    public final Iterator iterator;

    public TransformingIterator(MappedSequence sequence) {
        this.sequence = sequence;
        // The source iterator is taken once here, so each TransformingIterator keeps its own
        // position.
        iterator = sequence.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return sequence.transformer.invoke(iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
