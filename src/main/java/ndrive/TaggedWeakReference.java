/*
 * Weak reference to a Task that also keeps a strong reference to an extra tag.
 */
package ndrive;

import java.lang.ref.WeakReference;

/**
 * @see WeakReference
 */
public final class TaggedWeakReference extends WeakReference {
    public final Object tag;

    public TaggedWeakReference(Task task, Object obj) {
        super(task);
        this.tag = obj;
    }
}
