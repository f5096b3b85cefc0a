package ndrive;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a divider after every row of a DelegateAdapter's list but the last. The map chooses per
 * row: keyed by the item itself, else by its class, a DividerDecoration3 draws instead of the
 * default one and DividerStyle.NONE draws none.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    public final DelegateAdapter adapter;
    public final DividerDecoration3 divider;
    public Map decorations;
    /** Where the adapter is looked up on each use, for a list whose adapter is set later; or null. */
    public final Callable2 adapterLookup;

    public DividerDecoration(DelegateAdapter adapter, DividerDecoration3 divider, Map decorations) {
        this.adapter = adapter;
        this.adapterLookup = null;
        this.divider = divider;
        this.decorations = decorations != null ? decorations : new HashMap();
    }

    public DividerDecoration(Callable2 adapterLookup, DividerDecoration3 divider, Map decorations) {
        this.adapter = null;
        this.adapterLookup = adapterLookup;
        this.divider = divider;
        this.decorations = decorations != null ? decorations : new HashMap();
    }

    public void setDecorations(Map decorations) {
        this.decorations = decorations;
    }

    /** The divider after the row at position, or null for none. */
    public DividerDecoration3 dividerAt(int position) {
        DelegateAdapter adapter = adapterLookup != null ? (DelegateAdapter) adapterLookup.call() : this.adapter;
        if (adapter == null || position < 0 || position >= adapter.items.size() - 1) {
            return null;
        }
        Object item = adapter.items.get(position);
        Object style = decorations.get(item);
        if (style == null && item != null) {
            style = decorations.get(item.getClass());
        }
        if (style == DividerStyle.NONE) {
            return null;
        }
        if (style instanceof DividerDecoration3) {
            return (DividerDecoration3) style;
        }
        return divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        DividerDecoration3 d = dividerAt(parent.getChildAdapterPosition(view));
        if (d == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            d.getItemOffsets(outRect);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            DividerDecoration3 d = dividerAt(parent.getChildAdapterPosition(child));
            if (d != null) {
                d.draw(canvas, child);
            }
        }
    }
}
