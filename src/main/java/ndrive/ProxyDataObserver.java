/*
 * Adapter data observer whose kind, fixed at construction, chooses one of three reactions to every
 * change callback. Kind 0 treats source as an AutomotiveRecyclerView and forwards each callback
 * and its arguments to every observer in that view's listeners collection. Kind 1 treats source as
 * a ViewPagerAdapter and answers any change, whatever its range or payload, with a full
 * notifyDataSetChanged. Any other kind treats source as a RecyclerViewScrollBar and calls
 * updateScrollBar. If source has the wrong type, the first callback fails with ClassCastException,
 * not the constructor.
 */
package ndrive;

import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.RecyclerViewScrollBar;

import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver;

import java.util.Iterator;

public final class ProxyDataObserver extends AdapterDataObserver {
    /**
     * Untyped so that one class can serve all three kinds; its runtime type must match kind.
     */
    public final Object source;
    public final int kind;

    public ProxyDataObserver(Object source, int mode) {
        this.kind = mode;
        this.source = source;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                // The listeners collection is read at each call, so observers added between events
                // receive the next one.
                Iterator it = ((AutomotiveRecyclerView) this.source).listeners.iterator();
                while (it.hasNext()) {
                    AdapterDataObserver observer = (AdapterDataObserver) it.next();
                    observer.onChanged();
                }
                return;
            case 1:
                ((ViewPagerAdapter) this.source).notifyDataSetChanged();
                return;
            default:
                ((RecyclerViewScrollBar) this.source).updateScrollBar();
                return;
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        switch (this.kind) {
            case 0:
                // i is the start position and i2 the item count, both passed through unchanged.
                Iterator it = ((AutomotiveRecyclerView) this.source).listeners.iterator();
                while (it.hasNext()) {
                    AdapterDataObserver observer = (AdapterDataObserver) it.next();
                    observer.onItemRangeChanged(i, i2);
                }
                return;
            case 1:
                ((ViewPagerAdapter) this.source).notifyDataSetChanged();
                return;
            default:
                ((RecyclerViewScrollBar) this.source).updateScrollBar();
                return;
        }
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        switch (this.kind) {
            case 0:
                Iterator it = ((AutomotiveRecyclerView) this.source).listeners.iterator();
                while (it.hasNext()) {
                    AdapterDataObserver observer = (AdapterDataObserver) it.next();
                    observer.onItemRangeInserted(i, i2);
                }
                return;
            case 1:
                ((ViewPagerAdapter) this.source).notifyDataSetChanged();
                return;
            default:
                ((RecyclerViewScrollBar) this.source).updateScrollBar();
                return;
        }
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                Iterator it = ((AutomotiveRecyclerView) this.source).listeners.iterator();
                while (it.hasNext()) {
                    AdapterDataObserver observer = (AdapterDataObserver) it.next();
                    // Forwards the from and to positions but always an item count of 1, whatever
                    // i3 holds.
                    observer.onItemRangeMoved(i, i2, 1);
                }
                return;
            case 1:
                ((ViewPagerAdapter) this.source).notifyDataSetChanged();
                return;
            default:
                ((RecyclerViewScrollBar) this.source).updateScrollBar();
                return;
        }
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        switch (this.kind) {
            case 0:
                Iterator it = ((AutomotiveRecyclerView) this.source).listeners.iterator();
                while (it.hasNext()) {
                    AdapterDataObserver observer = (AdapterDataObserver) it.next();
                    observer.onItemRangeRemoved(i, i2);
                }
                return;
            case 1:
                ((ViewPagerAdapter) this.source).notifyDataSetChanged();
                return;
            default:
                ((RecyclerViewScrollBar) this.source).updateScrollBar();
                return;
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        switch (this.kind) {
            case 0:
                // Only kind 0 passes the payload on; the other kinds ignore it.
                Iterator it = ((AutomotiveRecyclerView) this.source).listeners.iterator();
                while (it.hasNext()) {
                    AdapterDataObserver observer = (AdapterDataObserver) it.next();
                    observer.onItemRangeChanged(i, i2, obj);
                }
                return;
            case 1:
                // Runs the base class handling first, then the same full refresh as the other kind
                // 1 callbacks.
                super.onItemRangeChanged(i, i2, obj);
                ((ViewPagerAdapter) this.source).notifyDataSetChanged();
                return;
            default:
                ((RecyclerViewScrollBar) this.source).updateScrollBar();
                return;
        }
    }
}
