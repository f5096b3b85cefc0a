/*
 * Adds to NestedScrollParent a layout callback taking bounds, flags and an output array.
 */
package ndrive;

import android.view.View;

public interface ViewLayoutListener extends NestedScrollParent {

    void onLayout(View view, int left, int top, int right, int bottom, int flags, int[] out);
}
