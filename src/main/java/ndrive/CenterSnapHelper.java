/*
 * Computes how far a RecyclerView must scroll so that the child nearest the middle of its visible
 * area becomes centered, and performs that scroll. snapToTargetExistingView picks the child with
 * findCenterView and turns it into x/y offsets with calculateDistanceToFinalSnap and
 * distanceToCenter. It skips the scroll when both offsets are zero. Orientation helpers are cached
 * per layout manager.
 */
package ndrive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CenterSnapHelper extends BaseSnapHelper {
   public RecyclerView recyclerView;
   public LayoutOrientationHelper horizontalHelper;
   public LayoutOrientationHelper verticalHelper;
   public final RecyclerScrollListener scrollListener = new RecyclerScrollListener(this);

   /**
    * Returns the signed offset of the child's center from the container's center along the
    * helper's axis. For example, child start 100 and size 200 give a center of 200. Padding start
    * 0 and space 1000 give 500, so the result is -300.
    */
   public static int distanceToCenter(View targetView, LayoutOrientationHelper helper) {
      int childCenter = helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView) / 2;
      int containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
      return childCenter - containerCenter;
   }

   /**
    * Returns the child whose center is closest to the container center, or null when there are no
    * children. On a tie the earlier child wins, because the comparison is strict.
    */
   public static View findCenterView(final ItemLayoutManager layoutManager, final LayoutOrientationHelper helper) {
      int childCount = layoutManager.getChildCount();
      if (childCount != 0) {
         View closestChild = null;
         int absClosest = Integer.MAX_VALUE;
         int center = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
         int i = 0;

         for (; i < childCount; ++i) {
            View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child) + helper.getDecoratedMeasurement(child) / 2;
            int absDistance = Math.abs(childCenter - center);
            if (absDistance < absClosest) {
               absClosest = absDistance;
               closestChild = child;
            }
         }

         return closestChild;
      }
      return null;
   }

   /**
    * Returns {x, y}. An axis the layout manager cannot scroll always gets 0.
    */
   public final int[] calculateDistanceToFinalSnap(ItemLayoutManager layoutManager, View targetView) {
      int[] out = new int[2];
      if (layoutManager.canScrollHorizontally()) {
         out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
      } else {
         out[0] = 0;
      }

      if (layoutManager.canScrollVertically()) {
         out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
      } else {
         out[1] = 0;
      }

      return out;
   }

   public final LayoutOrientationHelper getHorizontalHelper(ItemLayoutManager layoutManager) {
      // Rebuilds the cached helper when none exists or when it was made for another layout
      // manager, so a swapped manager is never measured with a stale helper.
      if (this.horizontalHelper == null || this.horizontalHelper.layoutManager != layoutManager) {
         this.horizontalHelper = new LayoutOrientationHelper(layoutManager, 0);
      }

      return this.horizontalHelper;
   }

   public final LayoutOrientationHelper getVerticalHelper(ItemLayoutManager layoutManager) {
      if (this.verticalHelper == null || this.verticalHelper.layoutManager != layoutManager) {
         this.verticalHelper = new LayoutOrientationHelper(layoutManager, 1);
      }

      return this.verticalHelper;
   }

   public final void snapToTargetExistingView() {
         if(this.recyclerView == null) {
            return;
         }

         ItemLayoutManager layoutManager = this.recyclerView.getLayoutManager();
         if(layoutManager == null) {
            return;
         }

         View snapView;
         // A layout that scrolls both ways is searched along the vertical axis only, though both
         // offsets are still computed below.
         if(layoutManager.canScrollVertically()) {
            snapView = findCenterView(layoutManager, this.getVerticalHelper(layoutManager));
         } else if(layoutManager.canScrollHorizontally()) {
            snapView = findCenterView(layoutManager, this.getHorizontalHelper(layoutManager));
         } else {
            snapView = null;
         }

         if(snapView == null) {
            return;
         }

         int[] distance = this.calculateDistanceToFinalSnap(layoutManager, snapView);
         // No scroll is started when the view is already centered.
         if(distance[0] != 0 || distance[1] != 0) {
            this.recyclerView.i0(distance[0], false, distance[1]);
         }
      }
}
