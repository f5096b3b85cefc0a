/*
 * Margin layout parameters that also carry per-child state for a sliding layout: a bounds
 * rectangle, a visibility flag, an anchor holder and a pinned flag.
 */
package ndrive;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class SlidingLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect bounds = new Rect();
    public boolean visible = true;
    public RecyclerViewHolder anchor;
    public boolean pinned = false;

    public SlidingLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingLayoutParams(int width, int height) {
        super(width, height);
    }

    public SlidingLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public SlidingLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    /**
     * The cast selects the base LayoutParams copy constructor, so only width and height carry
     * over; margins and the extra fields start at their defaults.
     */
    public SlidingLayoutParams(SlidingLayoutParams source) {
        super((ViewGroup.LayoutParams) source);
    }
}
