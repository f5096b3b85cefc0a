package ndrive;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Row animations for lists refilled on every update: rows that change are swapped in place, without
 * the cross-fade.
 */
public final class RowItemAnimator extends DefaultItemAnimator {
    public RowItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
