/*
 * Base for item animators. Subclasses supply the animate, running-state and end hooks. This class
 * takes a holder whose animation has ended, drops its view from the RecyclerView if that view is
 * detached or still hidden, and then recycles the holder. The removal is guarded by the child
 * helper's reentrancy state, so it must not be nested inside another removeViewIfHidden call.
 */
package ndrive;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

public abstract class ItemAnimatorBase
{
    public long changeDuration;
    /**
     * When this is null, finished holders are left untouched. Its delegate must be the
     * RecyclerView.
     */
    public MultiTypeAdapter adapterHelper;
    public ArrayList pendingAnimations;
    public long moveDuration;
    public long removeDuration;
    public long addDuration;

    public abstract void animateRemove(final RecyclerViewHolder viewHolder);

    public abstract boolean animateChange(final RecyclerViewHolder oldHolder, final RecyclerViewHolder newHolder,
                                          final ThemeColors themeColors, final ThemeColors themeColors2);

    public abstract boolean isRunning();

    public abstract void endAnimations();

    public void removeAndRecycleHolder(final RecyclerViewHolder viewHolder) {
        this.removeViewIfHidden(viewHolder);
    }

    /**
     * The holder is always made recyclable first. Holders with bit 0x10 in flags stop there.
     * removed becomes true only when the view was no longer a child, or was hidden and has now
     * been taken out. Only then is the holder unscrapped and recycled.
     */
    public final void removeViewIfHidden(final RecyclerViewHolder recyclerViewHolder) {
        final MultiTypeAdapter adapterHelper = this.adapterHelper;
        if (adapterHelper == null) {
            return;
        }
        recyclerViewHolder.setIsRecyclable(true);
        // The shadowed link is dropped only when no shadowing link is set. The shadowing link is
        // then cleared in every case.
        if (recyclerViewHolder.shadowedHolder != null && recyclerViewHolder.shadowingHolder == null) {
            recyclerViewHolder.shadowedHolder = null;
        }
        recyclerViewHolder.shadowingHolder = null;
        if ((recyclerViewHolder.flags & 0x10) != 0x0) {
            return;
        }
        final View itemView = recyclerViewHolder.itemView;
        final RecyclerView recyclerView = (RecyclerView) adapterHelper.delegate;
        recyclerView.j0();
        final ChildViewHelper childHelper = recyclerView.f;
        final HiddenViewBucket bucket = (HiddenViewBucket) childHelper.bucket;
        final ChildViewCallback callback = (ChildViewCallback) childHelper.callback;
        boolean removed = false;
        // 1: inside a removeView call, 2: inside a removeViewIfHidden call
        final int removeState = childHelper.removeState;
        if (removeState == 1) {
            // Inside removeView for this same view, nothing is removed here and removed stays
            // false.
            if ((View) childHelper.viewInRemove != itemView) {
                throw new IllegalStateException("Cannot call removeViewIfHidden within removeView(At) for a different view");
            }
        } else {
            if (removeState == 2) {
                throw new IllegalStateException("Cannot call removeViewIfHidden within removeViewIfHidden");
            }
            try {
                // Marks the call so that a nested removeViewIfHidden throws. finally resets the
                // state to 0 even if removal throws, so later calls are not rejected.
                childHelper.removeState = 2;
                final int indexOfChild = ((RecyclerView) callback.target).indexOfChild(itemView);
                // -1 means the view is no longer a child, so it is only unhidden and counted as
                // removed.
                if (indexOfChild == -1) {
                    childHelper.unhideView(itemView);
                    removed = true;
                } else if (bucket.isHidden(indexOfChild)) {
                    bucket.remove(indexOfChild);
                    childHelper.unhideView(itemView);
                    callback.removeViewAt(indexOfChild);
                    removed = true;
                }
            }
            finally {
                childHelper.removeState = 0;
            }
        }
        if (removed) {
            final RecyclerViewHolder holder = RecyclerView.M(itemView);
            final ViewRecycler recycler = recyclerView.c;
            recycler.unscrap(holder);
            recycler.recycle(holder);
            if (RecyclerView.t1) {
                Objects.toString(itemView);
                recyclerView.toString();
            }
        }
        // Paired with the j0 call above; it receives whether nothing was removed.
        recyclerView.k0(!removed);
        // A holder that was not removed here but is detached has its view removed as a detached
        // view.
        if (!removed && recyclerViewHolder.isDetached()) {
            recyclerView.removeDetachedView(recyclerViewHolder.itemView, false);
        }
    }

    public static void recordPreLayout(final RecyclerViewHolder recyclerViewHolder) {
        final int flags = recyclerViewHolder.flags;
        if (recyclerViewHolder.isInvalid()) {
            return;
        }
        if ((flags & 0x4) == 0x0) {
            recyclerViewHolder.getOldPosition();
            recyclerViewHolder.getAbsoluteAdapterPosition();
        }
    }
}
