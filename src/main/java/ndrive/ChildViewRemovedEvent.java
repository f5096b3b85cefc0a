package ndrive;

import android.view.View;
import android.view.ViewGroup;

/** A child view was removed from a view group. */
public final class ChildViewRemovedEvent {
    public final ViewGroup parent;
    public final View child;

    public ChildViewRemovedEvent(ViewGroup parent, View child) {
        this.parent = parent;
        this.child = child;
    }
}
