/*
 * Presents a wrapped PagerAdapter to the pager with positions flipped while isRtl is set, so the
 * pager's position p maps to the wrapped adapter's position count - 1 - p. Each call that takes a
 * position is translated through mirror before delegating. Calls about views, update bracketing
 * and saved state pass straight through.
 */
package ndrive;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.sysator.ui.common.views.RtlViewPager;

/**
 * The adapter RtlViewPager hands its superclass: it wraps the caller's adapter and, in RTL, shows
 * logical page i at physical position count - 1 - i. Changes of the wrapped adapter reach the
 * pager through a PagerDataSetObserver in mode 0.
 */
public final class RtlPagerAdapter extends PagerAdapter {
    public final RtlViewPager pager;
    public final PagerAdapter wrapped;
    public boolean isRtl;
    public int lastCount;

    public RtlPagerAdapter(RtlViewPager pager, PagerAdapter wrapped, boolean isRtl) {
        this.pager = pager;
        this.wrapped = wrapped;
        this.isRtl = isRtl;
        // Registering here means the wrapped adapter's change notifications are observed from
        // construction on.
        wrapped.registerDataSetObserver(new PagerDataSetObserver(this, 0));
    }

    /**
     * The count is read on each call, so a change in the wrapped count takes effect at once. With
     * 5 pages, position 0 becomes 4 and 4 becomes 0, and applying the mapping twice gives the
     * position back.
     */
    private int mirror(int position) {
        return isRtl ? wrapped.getCount() - position - 1 : position;
    }

    /**
     * Both notify methods call the superclass so the pager itself hears the change;
     * notifyInvalidated reports it as a plain data change too.
     */
    public final void notifyChanged() {
        super.notifyDataSetChanged();
    }

    public final void notifyInvalidated() {
        super.notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return wrapped.getCount();
    }

    @Override
    public final int getItemPosition(Object object) {
        int position = wrapped.getItemPosition(object);
        // The sentinels must pass through unmirrored: with 5 pages, POSITION_UNCHANGED (-1) would
        // mirror to 5 and POSITION_NONE (-2) to 6, both out of range.
        if (position == POSITION_UNCHANGED || position == POSITION_NONE) {
            return position;
        }
        return mirror(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return wrapped.getPageTitle(mirror(position));
    }

    @Override
    public final float getPageWidth(int position) {
        return wrapped.getPageWidth(mirror(position));
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return wrapped.instantiateItem(container, mirror(position));
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        wrapped.destroyItem(container, mirror(position), object);
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        wrapped.setPrimaryItem(container, mirror(position), object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // No position is involved here, so the view check goes to the wrapped adapter unchanged.
        return wrapped.isViewFromObject(view, object);
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        wrapped.startUpdate(container);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
        wrapped.finishUpdate(container);
    }

    @Override
    public final Parcelable saveState() {
        return wrapped.saveState();
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
        wrapped.restoreState(state, loader);
    }
}
