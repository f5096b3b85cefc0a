package ndrive;

import androidx.constraintlayout.widget.ConstraintSet;

/**
 * A constraint set that can also anchor a view's side to the same-side edge of its parent.
 */
public final class LayoutConstraints extends ConstraintSet {
    /** Connects the view's startSide to the parent's endSide. */
    public final void connect(int viewId, int startSide, int endSide) {
        connect(viewId, startSide, ConstraintSet.PARENT_ID, endSide);
    }
}
