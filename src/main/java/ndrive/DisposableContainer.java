/*
 * Lets one dispose call release many child disposables. add stores a child, or disposes it at once
 * when the container is already disposed. dispose marks the container under its lock, detaches the
 * collection and disposes each child outside the lock, gathering throwables for
 * ErrorUtils.rethrowAll. clear does the same without marking, so it stays usable. The volatile
 * flag gives a lock-free early exit that is checked again inside the synchronized block.
 */
package ndrive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;

/**
 * Holds child Disposable objects and disposes them together. Kind 0 keeps a HashSet and any other
 * kind a LinkedList; each path casts the collection to its own type, so the kinds must not be
 * mixed.
 */
public final class DisposableContainer implements Disposable {

    public final int kind;
    /**
     * Created lazily on the first add; dispose and clear set it back to null after taking it.
     */
    public AbstractCollection disposables;

    /**
     * Volatile so the unsynchronized first check sees a dispose from another thread; nothing sets
     * it back to false.
     */
    public volatile boolean disposed;

    public DisposableContainer(int kind) {
        this.kind = kind;
    }

    private void addDisposable(Disposable subscriber2) {
        // A child already disposed is dropped rather than stored.
        if (subscriber2.isDisposed()) {
            return;
        }
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    if (disposables == null) {
                        disposables = new HashSet(4);
                    }
                    ((HashSet) disposables).add(subscriber2);
                    return;
                }
            }
        }
        // Reached only when the container is disposed, so a child added late is disposed
        // immediately instead of being leaked.
        subscriber2.dispose();
    }

    private void disposeAll() {
        if (disposed) {
            return;
        }
        AbstractCollection set;
        // Taking the set and nulling it under the lock means a concurrent add sees disposed and
        // disposes its own child, and every held child is disposed exactly once.
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = (HashSet) this.disposables;
            this.disposables = null;
        }
        if (set != null) {
            ArrayList error = null;
            // One throwing child does not stop the rest; each throwable is collected and
            // ErrorUtils.rethrowAll gets them after the loop (a null list when none failed).
            for (Object o : set) {
                Disposable sub = (Disposable) o;
                try {
                    sub.dispose();
                } catch (Throwable t) {
                    if (error == null) {
                        error = new ArrayList();
                    }
                    error.add(t);
                }
            }
            ErrorUtils.rethrowAll(error);
        }
    }

    public void add(Disposable subscriber2) {
        switch (kind) {
            case 0:
                addDisposable(subscriber2);
                break;
            default:
                if (subscriber2.isDisposed()) {
                    return;
                }
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            LinkedList set = (LinkedList) disposables;
                            if (set == null) {
                                set = new LinkedList();
                                disposables = set;
                            }
                            set.add(subscriber2);
                            return;
                        }
                    }
                }
                subscriber2.dispose();
                break;
        }
    }

    /**
     * Disposes the child only if it was really held; a child not present, an empty container or a
     * disposed one makes this a no-op. The collection is read as a HashSet, as kind 0 stores it.
     */
    public void remove(Disposable subscriber2) {
        HashSet set;
        boolean b;
        if (disposed) {
            return;
        }
        synchronized (this) {
            if (!disposed) {
                set = (HashSet) disposables;
                if (set != null) {
                    b = set.remove(subscriber2);
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        if (b) {
            subscriber2.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        switch (kind) {
            case 0:
                return disposed;
            default:
                return disposed;
        }
    }


    @Override
    public void dispose() {
        // Kind 1 repeats disposeAll's steps over its LinkedList: a double-checked flag, detaching
        // under the lock, then disposing outside it with errors collected.
        switch (kind) {
            case 0:
                disposeAll();
                break;
            default:
                if (disposed) {
                    return;
                }
                AbstractCollection disposablesCopy;
                synchronized (this) {
                    if (disposed) {
                        return;
                    }
                    disposed = true;
                    disposablesCopy = (LinkedList) disposables;
                    disposables = null;
                }
                if (disposablesCopy == null) {
                    return;
                }
                ArrayList err = null;
                for (Object o : disposablesCopy) {
                    Disposable subscriber2 = (Disposable) o;
                    try {
                        subscriber2.dispose();
                    } catch (Throwable e) {
                        if (err == null) {
                            err = new ArrayList();
                        }
                        err.add(e);
                    }
                }
                ErrorUtils.rethrowAll(err);
                break;

        }
    }

    /** Disposes the children held so far; unlike dispose, the container takes new ones after. */
    public void clear() {
        // The collection is read as a plain AbstractCollection, so clear serves both kinds.
        AbstractCollection held;
        synchronized (this) {
            if (disposed) {
                return;
            }
            held = disposables;
            disposables = null;
        }
        if (held != null) {
            ArrayList err = null;
            for (Object o : held) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable e) {
                    if (err == null) {
                        err = new ArrayList();
                    }
                    err.add(e);
                }
            }
            ErrorUtils.rethrowAll(err);
        }
    }

    /**
     * Builds a kind 1 container already holding d, so a later dispose releases d; unlike add, d is
     * stored even if it is already disposed.
     */
    public DisposableContainer(Disposable d) {
        this(1);
        disposables = new LinkedList();
        disposables.add(d);
    }
}
