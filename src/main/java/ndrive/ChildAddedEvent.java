package ndrive;

import android.view.View;
import android.view.ViewGroup;

/** A view added to a container, as DelayedSource's hierarchy stream reports it. */
public final class ChildAddedEvent {
    public final ViewGroup parent;
    public final View child;

    public ChildAddedEvent(ViewGroup parent, View child) {
        this.parent = parent;
        this.child = child;
    }
}
