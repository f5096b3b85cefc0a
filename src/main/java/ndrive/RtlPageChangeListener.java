package ndrive;

import androidx.viewpager.widget.ViewPager;

import com.sysator.ui.common.views.RtlViewPager;

/**
 * Registered with the ViewPager in place of a caller's listener: in RTL it turns the physical
 * positions the pager reports into the logical ones the caller uses.
 */
public final class RtlPageChangeListener implements ViewPager.OnPageChangeListener {
    public final RtlViewPager pager;
    public final ViewPager.OnPageChangeListener listener;
    public boolean isRtl;
    public int lastPosition;

    public RtlPageChangeListener(RtlViewPager pager, ViewPager.OnPageChangeListener listener, boolean isRtl, int currentItem) {
        this.pager = pager;
        this.listener = listener;
        this.isRtl = isRtl;
        this.lastPosition = currentItem;
    }

    private int count() {
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (!isRtl) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            return;
        }
        // Physical page p scrolled by f towards p + 1 is logical page count - 1 - p scrolled back
        // by f, that is logical page count - 2 - p at offset 1 - f.
        int logical = count() - 1 - position;
        if (positionOffset > 0f) {
            listener.onPageScrolled(logical - 1, 1f - positionOffset, pager.getWidth() - positionOffsetPixels);
        } else {
            listener.onPageScrolled(logical, 0f, 0);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        lastPosition = isRtl ? count() - 1 - position : position;
        listener.onPageSelected(lastPosition);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        listener.onPageScrollStateChanged(state);
    }
}
