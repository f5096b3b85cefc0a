/*
 * RecyclerView that keeps sets of listeners and scroll bar holders, refreshes each scroll bar
 * after every layout, and moves a single ProxyDataObserver from the old adapter to the new one
 * whenever the adapter changes.
 */
package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import ndrive.ProxyDataObserver;
import ndrive.ScrollBarHolder;

public class AutomotiveRecyclerView extends RecyclerView {
    public final HashSet listeners = new HashSet();
    public final HashSet scrollBars = new HashSet();
    /**
     * setAdapter moves this one observer instance between adapters; it is built with this view and
     * 0.
     */
    public final ProxyDataObserver dataObserver = new ProxyDataObserver(this, 0);
    public AutomotiveRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Let every attached scroll bar update after the new layout.
        Iterator it = this.scrollBars.iterator();
        while (it.hasNext()) {
            ScrollBarHolder holder = (ScrollBarHolder) it.next();
            // getClass() throws NullPointerException on a null entry before any update is
            // attempted.
            holder.getClass();
            holder.scrollBar.updateScrollBar();
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Unregistering first stops the old adapter from still notifying the observer; a null new
        // adapter leaves the observer unregistered.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (getAdapter() != null) {
            getAdapter().registerAdapterDataObserver(dataObserver);
        }
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        // A null layout manager throws NullPointerException here, before it can reach
        // RecyclerView.
        Objects.requireNonNull(layout);
        super.setLayoutManager(layout);
    }
}
