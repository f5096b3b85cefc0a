// Reaches ViewDragHelper's package-private drag-state step (the served library) for the app's copy of its
// set-idle runnable (TaskDispatcher kind 13).
package androidx.customview.widget;

public final class ViewDragHelperAccess {
    private ViewDragHelperAccess() {
    }

    public static void setDragState(ViewDragHelper helper, int state) {
        helper.setDragState(state);
    }
}
