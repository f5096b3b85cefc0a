package ndrive;

import java.util.ListIterator;

/** Walks a list that can't change (ReadOnlyListIterator is one): set, add and remove throw. */
public interface FixedListIterator extends ListIterator {
}
