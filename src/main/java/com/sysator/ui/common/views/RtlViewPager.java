/*
 * Wraps a ViewPager so callers always work with logical page indices, while in right-to-left
 * layouts the physical pages run in reverse. Indices going in and out pass through mirrorIndex.
 * The adapter is wrapped in an RtlPagerAdapter and each page-change listener in an
 * RtlPageChangeListener, and all of these carry an isRtl flag that onRtlPropertiesChanged keeps in
 * step. A PagerDataSetObserver is registered on the wrapper in setAdapter or onAttachedToWindow,
 * and it is dropped on detach or when the adapter is replaced. Saved state records the logical
 * position and the direction.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.collection.ArrayMap;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Iterator;

import ndrive.PagerDataSetObserver;
import ndrive.RtlPagerAdapter;
import ndrive.RtlPageChangeListener;
import ndrive.RtlHelper;

public class RtlViewPager extends ViewPager {

    /**
     * Maps each listener passed to addOnPageChangeListener to the RtlPageChangeListener that is actually registered with
     * the superclass, so removeOnPageChangeListener can find and remove that wrapper.
     */
    public final ArrayMap<OnPageChangeListener, RtlPageChangeListener> listenerMap = new ArrayMap<>(1);
    /**
     * True only while the inner setCurrentItem call of setCurrentItemWithoutNotification runs; it
     * is reset to false right after.
     */
    public boolean suppressNotify;
    /**
     * Observer on the current RtlPagerAdapter, or null when none is registered; the null check
     * keeps onAttachedToWindow and setAdapter from registering a second one.
     */
    public PagerDataSetObserver dataSetObserver;
    /**
     * Direction at construction or at the last direction change; mirrorIndex and the wrappers read
     * it.
     */
    public boolean isRtl;

    /**
     * Parcel order is superState, then position as an int, then isRtl as one byte; the constructor
     * and writeToParcel must keep the same order.
     */
    public static class SavedState implements Parcelable {
        public static final Parcelable.ClassLoaderCreator<RtlViewPager.SavedState> CREATOR = new SavedStateCreator();

        public Parcelable superState;
        public int position;
        public boolean isRtl;

        public SavedState(Parcel source, ClassLoader loader) {
            super();
            // Falls back to this class's own loader when the creator passes none.
            superState = source.readParcelable(loader != null ? loader : getClass().getClassLoader());
            position = source.readInt();
            isRtl = source.readByte() != 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(superState, flags);
            dest.writeInt(position);
            dest.writeByte((byte) (isRtl ? 1 : 0));
        }

        @Override public final int describeContents() { return 0; }

        public SavedState() {}
    }

    public static void setCurrentItemQuietly(RtlViewPager pager, int item) {
        pager.setCurrentItemWithoutNotification(item);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        isRtl = RtlHelper.isRtl(this);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(mirrorIndex(item));
    }

    @Override
    public final void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(mirrorIndex(item), smoothScroll);
    }

    /**
     * Moves without animation; the item is logical and setCurrentItem mirrors it.
     */
    private void setCurrentItemWithoutNotification(int item) {
        suppressNotify = true;
        setCurrentItem(item, false);
        suppressNotify = false;
    }

    public int getCurrentItem() {
        return mirrorIndex(super.getCurrentItem());
    }

    // Translates between the logical page index and the mirrored one used in RTL layouts.
    public final int mirrorIndex(int item) {
        // Negative indices and left-to-right layouts pass through unchanged. In RTL with 5 pages,
        // logical 1 becomes 5 - 1 - 1 = 3, and mirroring 3 gives 1 back. With no adapter the
        // result is 0.
        if (item < 0 || !isRtl) {
            return item;
        }

        PagerAdapter pa = getAdapter();
        return pa == null ? 0 : pa.getCount() - item - 1;
    }

    @Override
    public final void onRtlPropertiesChanged(int layoutDirection) {
        // Read before the super call, while isRtl still holds the old direction, so pos is the
        // logical page under the old mirroring.
        final int pos = getCurrentItem();

        super.onRtlPropertiesChanged(layoutDirection);

        final boolean isNowRtl = RtlHelper.isRtl(this);
        if (isNowRtl != isRtl) {
            // Direction flipped: update the wrapped listeners and adapter, then restore the logical page.
            isRtl = isNowRtl;
            Iterator iterator = listenerMap.values().iterator();
            while (iterator.hasNext()) {
                ((RtlPageChangeListener) iterator.next()).isRtl = isRtl;
            }

            final PagerAdapter pa = super.getAdapter();
            if (pa != null) {
                if (pa instanceof RtlPagerAdapter) {
                    ((RtlPagerAdapter)pa).isRtl = isRtl;
                }

                pa.notifyDataSetChanged();
            }

            // Re-applies the old logical page under the new mirroring, so the same content stays
            // shown.
            setCurrentItem(pos);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        final PagerAdapter pagerAdapter = super.getAdapter();
        // Registers only once, since setAdapter may already have registered an observer.
        if (pagerAdapter instanceof RtlPagerAdapter && dataSetObserver == null) {
            final RtlPagerAdapter adapter = (RtlPagerAdapter)pagerAdapter;
            final PagerDataSetObserver observer = new PagerDataSetObserver(adapter, 1);
            pagerAdapter.registerDataSetObserver(dataSetObserver = observer);

            int oldCount = adapter.lastCount;
            int newCount = adapter.wrapped.getCount();

            // When the wrapped count no longer matches lastCount, the pager moves quietly to
            // max(0, lastCount - 1) and lastCount is updated; a lastCount of 0 gives item 0.
            if (newCount != oldCount) {
                int newPosition = Math.max(0, oldCount - 1);
                RtlViewPager.setCurrentItemQuietly(adapter.pager, newPosition);
                adapter.lastCount = newCount;
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        final PagerAdapter pagerAdapter = super.getAdapter();
        // Clearing the field lets a later attach register a fresh observer.
        if (pagerAdapter instanceof RtlPagerAdapter &&dataSetObserver != null) {
            pagerAdapter.unregisterDataSetObserver(dataSetObserver);
            dataSetObserver = null;
        }

        super.onDetachedFromWindow();
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Logical index, so it stays meaningful if the direction differs on restore.
        int position = getCurrentItem();

        SavedState ss = new SavedState();
        ss.superState = superState;
        ss.position = position;
        ss.isRtl = this.isRtl;
        return ss;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Any Parcelable other than SavedState throws ClassCastException here.
        SavedState ss = (SavedState)state;
        super.onRestoreInstanceState(ss.superState);

        // The superclass restores the physical index, which still fits when the direction is
        // unchanged. Otherwise the saved logical page is re-applied, so mirrorIndex places it for
        // the current direction.
        if (ss.isRtl != isRtl) {
            setCurrentItem(ss.position, false);
        }
    }

    @Override
    public PagerAdapter getAdapter() {
        final PagerAdapter pa = super.getAdapter();
        // Callers get back the adapter they passed to setAdapter, not the wrapper; mirrorIndex
        // also counts pages on this one.
        return pa instanceof RtlPagerAdapter ? ((RtlPagerAdapter)pa).wrapped : pa;
    }

    @Override
    public final void addOnPageChangeListener(final OnPageChangeListener listener) {
        final RtlPageChangeListener pcl;
        // The wrapper receives the current logical page and direction as they are when it is
        // registered.
        listenerMap.put(listener, pcl = new RtlPageChangeListener(this, listener, isRtl, getCurrentItem()));
        super.addOnPageChangeListener(pcl);
    }

    @Override
    public final void removeOnPageChangeListener(final OnPageChangeListener listener) {
        // Removes the wrapper stored by addOnPageChangeListener, because the original listener was never given to the
        // superclass.
        super.removeOnPageChangeListener((OnPageChangeListener) listenerMap.remove(listener));
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        int newPos = 0;
        PagerAdapter pagerAdapter = super.getAdapter();

        // The old wrapper's observer is dropped first, so the new wrapper below always gets its
        // own.
        if (pagerAdapter instanceof RtlPagerAdapter
                && dataSetObserver != null) {
            pagerAdapter.unregisterDataSetObserver(dataSetObserver);
            dataSetObserver = null;
        }

        if (adapter != null) {
            final RtlPagerAdapter newAdapter = new RtlPagerAdapter(this, adapter, isRtl);

            if (dataSetObserver == null) {
                final PagerDataSetObserver observer = new PagerDataSetObserver(newAdapter, 1);
                newAdapter.registerDataSetObserver(dataSetObserver = observer);

                int oldPosition = newAdapter.lastCount;
                int newCount = newAdapter.wrapped.getCount();

                // Same count check as in onAttachedToWindow; it runs before super.setAdapter, so
                // the pager still holds the previous adapter at this point.
                if (newCount != oldPosition) {
                    int newPosition = Math.max(0, oldPosition - 1);
                    RtlViewPager.setCurrentItemQuietly(this, newPosition);
                    newAdapter.lastCount = newCount;
                }
            }
            adapter = newAdapter;
        }

        super.setAdapter(adapter);

        // In RTL, logical page 0 maps to the last physical slot, for example slot 3 of 4, so the
        // pager starts on the first logical page at the right end.
        if (adapter != null && isRtl) {
            setCurrentItemWithoutNotification(newPos);
        }
    }
}
