/*
 * Disposable that removes a listener when disposed. Kind 0 clears the hierarchy change listener on
 * a DelayedSource's container; any other kind clears a View's touch listener.
 */
package ndrive;

import android.view.View;
import android.view.ViewGroup;

public final class ListenerReleaser extends BaseDisposable {

    public final int kind;
    public final Object target;

    public ListenerReleaser(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        if (kind == 0) {
            ((ViewGroup) ((DelayedSource) this.target).container).setOnHierarchyChangeListener(null);
        } else {
            ((View) this.target).setOnTouchListener(null);
        }
    }
}
