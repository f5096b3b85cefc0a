/*
 * Cancellation handler that disposes a fixed array of completion handles, whether it is reached
 * through handle or invoke.
 */
package ndrive;

import kotlin.Unit;
/**
 * handle() and invoke() do the same disposal. invoke() ignores the cause and returns
 * Unit.INSTANCE.
 */
public final class DisposeHandlersOnCancel extends CancelHandlerBase {
    public final DisposeNode[] handlers;

    public DisposeHandlersOnCancel(DisposeNode[] nodes) {
        this.handlers = nodes;
    }

    @Override
    public final void handle(Throwable th) {
        disposeHandlers();
    }

    public final void disposeHandlers() {
        // Handles are disposed in array order; an exception from one dispose call stops the loop
        // and leaves the later handles undisposed.
        for (DisposeNode disposeOnCompletion : this.handlers) {
            kotlinx.coroutines.DisposableHandle disposable2 = disposeOnCompletion.handle;
            if (disposable2 == null) {
                disposable2 = null;
            }
            disposable2.dispose();
        }
    }

    @Override
    public final Object invoke(Object o) {
        Throwable cause = (Throwable) o;
        disposeHandlers();
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        // The array is concatenated with its default toString, so the text shows its type and
        // identity hash, not the handles.
        return "DisposeHandlersOnCancel[" + this.handlers + ']';
    }
}
