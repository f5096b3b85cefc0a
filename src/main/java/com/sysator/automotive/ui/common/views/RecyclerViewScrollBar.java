/*
 * Connects ScrollBarView to an AutomotiveRecyclerView. bindTarget registers a scroll listener that
 * calls updateScrollBar, plus two helper objects in the recycler's listeners and scrollBars lists,
 * and unbindTarget removes all three. Thumb geometry comes from the recycler's vertical scroll
 * extent, range and offset. The arrow buttons smooth-scroll by half the recycler's height.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ndrive.ProxyDataObserver;
import androidx.recyclerview.widget.RecyclerView;
import ndrive.RecyclerScrollListener;
import ndrive.ScrollBarHolder;

public class RecyclerViewScrollBar extends ScrollBarView {

    public static final int DEFAULT_VALUE = 0;

    public AutomotiveRecyclerView recyclerView;
    public final RecyclerScrollListener scrollListener = new RecyclerScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            updateScrollBar();
        }
    };
    public final ProxyDataObserver attachStateListener = new ProxyDataObserver(this, 2);
    public final ScrollBarHolder layoutListener = new ScrollBarHolder(this);

    public RecyclerViewScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //region ==== ScrollBar implementation

    @Override
    public final boolean hasTarget() {
        return recyclerView != null;
    }

    @Override
    public final void bindTarget(View view) {
        // Null also fails this check, so a target id that resolves to no view throws here.
        if (!(view instanceof AutomotiveRecyclerView)) {
            throw new RuntimeException("RecyclerView not of correct type. Should use AutomotiveRecyclerView");
        }

        // Detaches from any previous recycler first, so no listener stays registered on it.
        unbindTarget();

        recyclerView = (AutomotiveRecyclerView) view;
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.listeners.add(attachStateListener);
        recyclerView.scrollBars.add(layoutListener);
    }

    @Override
    public final void unbindTarget() {
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.listeners.remove(attachStateListener);
            recyclerView.scrollBars.remove(layoutListener);
            recyclerView = null;
        }
    }

    @Override
    public final boolean hasScrollableContent() {
        // There is no null check here; updateScrollBar calls this and the getters below only after
        // hasTarget returns true.
        return recyclerView.getChildCount() > 0;
    }

    @Override
    public final void onTopClicked() {
        if (recyclerView != null) {
            // For an 800 px tall list this scrolls by -400 px, half a page up.
            recyclerView.smoothScrollBy(0, (int) (-recyclerView.getHeight() * 0.5f));
        }
    }

    @Override
    public final void onBottomClicked() {
        if (recyclerView != null) {
            recyclerView.smoothScrollBy(0, (int) (recyclerView.getHeight() * 0.5f));
        }
    }

    @Override
    public float getExtent() {
        return recyclerView.computeVerticalScrollExtent();
    }

    @Override
    public float getTotalRange() {
        return recyclerView.computeVerticalScrollRange();
    }

    @Override
    public float getOffset() {
        return recyclerView.computeVerticalScrollOffset();
    }

    //endregion

}
