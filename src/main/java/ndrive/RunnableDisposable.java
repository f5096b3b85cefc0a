/*
 * Runs a stored Action or Runnable at most once, on the first dispose. getAndSet to null lets only
 * one caller take the object, and a null reference marks the instance disposed.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An AtomicReference which also implements Disposable and wraps a runnable function.
 */
public final class RunnableDisposable extends AtomicReference implements Disposable {

  public RunnableDisposable(Object element, int id) {
    super(element);
    this.id = id;
  }

  public final int id;

  /**
   * With id 0 the object is treated as an Action and its Throwable is rethrown through
   * ThrowableAccumulator.rethrowUnchecked; any other id runs it as a Runnable.
   */
  public final void disposeResource(Object elements) {
    switch (this.id) {
      case 0:
        Action action = (Action) elements;
        try {
          action.run();
          return;
        } catch (Throwable ex) {
          throw ThrowableAccumulator.rethrowUnchecked(ex);
        }
      default:
        ((Runnable) elements).run();
    }
  }

  @Override
  public final void dispose() {
    if (get() != null) {
      Object element = getAndSet(null);
      if (element != null) {
        disposeResource(element);
      }
    }
  }

  @Override
  public final boolean isDisposed() {
    // An instance constructed with a null element reports itself disposed from the start.
    return get() == null;
  }

  @Override
  public String toString() {
    boolean disposed;
    // Only id 1 prints the disposed flag and element; other ids fall back to the AtomicReference
    // form.
    switch (id) {
      case 1:
        disposed = isDisposed();
      final Object element = get();
      return "RunnableDisposable(disposed=" + disposed + ", " + element + ")";
      default:
        return super.toString();
    }
  }
}
