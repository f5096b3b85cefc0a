package ndrive;

/**
 * A view told when its window's visibility changes (View.VISIBLE, INVISIBLE or GONE).
 */
public interface VisibilityAwareView extends ViewDelegate {
    void onWindowVisibilityChanged(int visibility);
}
