// Stand-in for the material library's bottom-sheet behavior internals (its inset state and peek-height update are
// private in the served library): a BottomSheetBehavior carrying the inset fields DispatchHolder.applyWindowInsets sets.
package ndrive;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class InsetSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    /** Gesture inset at the bottom. */
    public int k;
    /** Whether the bottom padding takes the system window inset. */
    public boolean m;
    /** Whether the left padding takes the system window inset. */
    public boolean n;
    /** Whether the right padding takes the system window inset. */
    public boolean o;
    /** The system window inset at the bottom that the bottom padding takes. */
    public int q;
    /** The system window inset at the bottom. */
    public int r;

    /** Peek-height update after an inset change: the served behavior does its own on layout. */
    public void I() {
    }
}
