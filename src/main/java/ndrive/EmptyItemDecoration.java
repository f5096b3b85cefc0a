/*
 * An item decoration for RecyclerView that adds no space around items and draws nothing under or
 * over them.
 */
package ndrive;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyItemDecoration {
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
      ((SlidingLayoutParams)view.getLayoutParams()).anchor.getLayoutPosition();
      // Zero on every side, so each item keeps its laid-out bounds.
      outRect.set(0, 0, 0, 0);
   }

   public void onDraw(Canvas canvas, RecyclerView parent) {
   }

   public void onDrawOver(Canvas canvas, RecyclerView parent) {
   }
}
