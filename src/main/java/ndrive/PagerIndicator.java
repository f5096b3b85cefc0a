/*
 * Builds a centred horizontal row of white round dots in code and tracks the current page in
 * selected. attach must run before setPageCount or onPageSelected, since both use the dots layout
 * it creates. setPageCount rebuilds all dots; both then report a settled position to the subclass
 * through onPageScrolled with offset 0.
 */
package ndrive;

import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The dots under a view pager, one per page, the current one brighter. Subclasses decide how the
 * dots follow a scroll (see onPageScrolled).
 */
public abstract class PagerIndicator {
    public static final int DOT_DP = 6;
    public LinearLayout dots;
    public int pageCount;
    public int selected;

    public void attach(ViewGroup root, AttributeSet attrs, int defStyleAttr, int defStyleRes, boolean editMode) {
        dots = new LinearLayout(root.getContext());
        dots.setOrientation(LinearLayout.HORIZONTAL);
        dots.setGravity(Gravity.CENTER);
        root.addView(dots, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (editMode) {
            setPageCount(3);
        }
    }

    public final void setPageCount(int count) {
        pageCount = count;
        dots.removeAllViews();
        // DOT_DP converted to pixels: at density 2.0 each dot is 12 px wide with a 6 px margin on
        // every side.
        int size = (int) (DOT_DP * dots.getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(dots.getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(0xFFFFFFFF);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size / 2, size / 2, size / 2);
            dots.addView(dot, params);
        }
        // Clamps the kept page into the new range: with selected 4 and count 3 it becomes 2; with
        // count 0 it becomes 0.
        selected = Math.min(selected, Math.max(0, count - 1));
        onPageScrolled(selected, 0.0F);
    }

    public final void onPageSelected(int position) {
        selected = position;
        onPageScrolled(position, 0.0F);
    }

    /** position is the page on the left of the scroll, offset how far (0 to 1) toward the next. */
    public abstract void onPageScrolled(int position, float offset);

    public final void setDotAlpha(int index, float alpha) {
        // Out-of-range indexes are ignored, so callers can touch the neighbours of the first or
        // last dot without checks.
        if (index >= 0 && index < dots.getChildCount()) {
            dots.getChildAt(index).setAlpha(alpha);
        }
    }
}
