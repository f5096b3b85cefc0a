/*
 * Forwards global layout callbacks to a listener that it holds only weakly, so registering with a
 * view's observer does not keep that listener alive. After the listener has been collected, the
 * next callback removes this holder from the view's observer, if the view and its observer are
 * still live. addListener must be called before any callback can arrive.
 */
package ndrive;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class GlobalLayoutListenerHolder extends AsyncTaskBase implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Held weakly so the listener can be collected while this holder is still registered.
     */
    public final WeakReference listenerRef;

    public GlobalLayoutListenerHolder(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        super(view, 9);
        this.listenerRef = new WeakReference(listener);
    }

    public final void addListener(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnGlobalLayoutListener(this);
    }

    public final void removeListener(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.removeOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener internalListener =
                (ViewTreeObserver.OnGlobalLayoutListener) this.listenerRef.get();
        if (internalListener != null) {
            internalListener.onGlobalLayout();
        } else {
            // The wrapped listener is gone: detach from the view's observer if it is still usable
            View targetView = (View) ((WeakReference) super.target).get();
            ViewTreeObserver aliveObserver = null;
            if (targetView != null) {
                ViewTreeObserver viewTreeObserver = targetView.getViewTreeObserver();
                // Calls on an observer that is no longer alive throw IllegalStateException, so
                // removal is attempted only on a live observer.
                if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                    aliveObserver = viewTreeObserver;
                }
            }
            if (aliveObserver != null) {
                this.removeListener(aliveObserver);
            }
        }
    }
}
