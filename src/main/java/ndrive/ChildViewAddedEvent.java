package ndrive;

import android.view.View;
import android.view.ViewGroup;

/** A child view was added to a view group. */
public final class ChildViewAddedEvent {
    public final ViewGroup parent;
    public final View child;

    public ChildViewAddedEvent(ViewGroup parent, View child) {
        this.parent = parent;
        this.child = child;
    }
}
