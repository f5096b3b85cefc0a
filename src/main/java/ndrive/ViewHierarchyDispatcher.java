/*
 * Handles child add and remove callbacks according to kind. Kind 0 keeps a CoordinatorLayout in
 * step and relays each event to the listener the layout already holds. Kind 1 installs itself on
 * each added ViewGroup and its descendants. Any other kind emits events to a HierarchyEventEmitter
 * unless it is disposed. The target is cast to the type that matches kind, so a mismatched pair
 * throws ClassCastException.
 */
package ndrive;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sysator.ui.main_activity.MainActivity;

public final class ViewHierarchyDispatcher implements ViewGroup.OnHierarchyChangeListener {
    // 0: CoordinatorLayout forwarding, 1: MainActivity tracking, otherwise event emitting
    public final int kind;
    /**
     * Must be a CoordinatorLayout, a MainActivity or a HierarchyEventEmitter to match kind; the
     * constructor does not check this.
     */
    public final Object target;

    public ViewHierarchyDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private final void handleChildChange(View view, View view2) {
    }

    /** The listener set on the layout, which the library keeps in a package-private field. */
    static ViewGroup.OnHierarchyChangeListener userListener(CoordinatorLayout layout) {
        try {
            // Looked up on every callback. A missing field or denied access is rethrown as an
            // unchecked IllegalStateException, so the callback fails instead of silently skipping
            // the relay.
            java.lang.reflect.Field field = CoordinatorLayout.class.getDeclaredField("mOnHierarchyChangeListener");
            field.setAccessible(true);
            return (ViewGroup.OnHierarchyChangeListener) field.get(layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The library's package-private CoordinatorLayout.onChildViewsChanged(type). */
    static void childViewsChanged(CoordinatorLayout layout, int type) {
        try {
            java.lang.reflect.Method method = CoordinatorLayout.class.getDeclaredMethod("onChildViewsChanged", int.class);
            method.setAccessible(true);
            // An exception thrown inside the method arrives wrapped in InvocationTargetException,
            // a ReflectiveOperationException, so it also becomes an IllegalStateException.
            method.invoke(layout, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View parent, View view) {
        switch (this.kind) {
            case 0:
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = userListener((CoordinatorLayout) this.target);
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewAdded(parent, view);
                    return;
                }
                return;
            case 1:
                // Only a ViewGroup can report children of its own. This listener replaces any
                // listener the group already had, and a task posted to MainActivity's handler
                // later covers the group's existing descendants.
                if (view instanceof ViewGroup) {
                    ((ViewGroup) view).setOnHierarchyChangeListener(this);
                    ((MainActivity) this.target).mainHandler.post(() -> MainActivity.setHierarchyChangeListenerRecursive((ViewGroup) view, this));
                    return;
                }
                return;
            default:
                // Checked on every event so that nothing is emitted after disposal; the parent is
                // cast to ViewGroup to build the event.
                if (!((HierarchyEventEmitter) this.target).state.disposed) {
                    ((HierarchyEventEmitter) this.target).emit(new ChildViewAddedEvent((ViewGroup) parent, view));
                    return;
                }
                return;
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View parent, View view) {
        switch (this.kind) {
            case 0:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                // The layout's own child-change pass runs with type 2 before the outer listener
                // hears of the removal.
                childViewsChanged(coordinatorLayout, 2);
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = userListener(coordinatorLayout);
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewRemoved(parent, view);
                    return;
                }
                return;
            case 1:
                // Removals are ignored here, and listeners already installed on removed views stay
                // in place.
                return;
            default:
                if (!((HierarchyEventEmitter) this.target).state.disposed) {
                    ((HierarchyEventEmitter) this.target).emit(new ChildViewRemovedEvent((ViewGroup) parent, view));
                    return;
                }
                return;
        }
    }
}
