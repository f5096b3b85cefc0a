/*
 * Holds one final RecyclerViewScrollBar reference and nothing else.
 */
package ndrive;

import com.sysator.automotive.ui.common.views.RecyclerViewScrollBar;

public final class ScrollBarHolder {
    public final RecyclerViewScrollBar scrollBar;

    public ScrollBarHolder(RecyclerViewScrollBar recyclerViewScrollBar) {
        this.scrollBar = recyclerViewScrollBar;
    }
}
