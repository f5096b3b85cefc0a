/*
 * Callbacks for a view that hosts nested scrolling: start and accept, pre-scroll with a consumed
 * array, scroll with consumed and unconsumed deltas, and stop, each tagged with an input type.
 */
package ndrive;

import android.view.View;

public interface NestedScrollParent {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

   boolean onStartNestedScroll(View child, View target, int axes, int type);

   void onNestedScrollAccepted(View child, View target, int axes, int type);

   void onStopNestedScroll(View target, int type);

   void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);
}
