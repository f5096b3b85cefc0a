/*
 * Scroll listener base that ignores scroll-state changes and requires subclasses to handle
 * onScrolled with its dx and dy offsets.
 */
package ndrive;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
    }

    public abstract void onScrolled(RecyclerView recyclerView, int i, int i2);
}
