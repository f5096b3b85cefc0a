/*
 * Adds nothing to AbstractCollection; subclasses still supply iterator and size.
 */
package ndrive;

import java.util.AbstractCollection;

public abstract class BaseCollection<E> extends AbstractCollection<E> {
}
