/*
 * Chains two iterators into one run of StringElement values: first each Integer from the first
 * iterator, converted with toString, then each String from the second.
 */
package ndrive;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ElementIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ElementIterator(final Iterator iterator, final Iterator iterator2) {
        this.first = iterator;
        this.second = iterator2;
    }

	@Override
    public boolean hasNext() {
        if (this.first.hasNext()) {
            return true;
        }
        return this.second.hasNext();
    }

	@Override
    public Object next() {
        if (this.first.hasNext()) {
            // These casts mean a non-Integer in the first iterator, or a non-String in the second,
            // throws ClassCastException.
            return new StringElement(((Integer) this.first.next()).toString());
        }
        if (this.second.hasNext()) {
            return new StringElement((String) this.second.next());
        }
        throw new NoSuchElementException();
    }
}
