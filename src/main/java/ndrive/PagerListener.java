package ndrive;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sysator.automotive.ui.main_menu.MainMenuFragment;
import com.sysator.ui.common.views.NViewPagerIndicator;

/**
 * Page changes of a view pager. Kind 0: the car main menu shows its back button past the first
 * page. Kind 1: a pager indicator's dots follow the pager.
 */
public final class PagerListener implements ViewPager.OnPageChangeListener {
    public final Object target;
    public final int kind;

    public PagerListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (kind == 1) {
            ((NViewPagerIndicator) target).indicator.onPageScrolled(position, positionOffset);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        if (kind == 0) {
            ((MainMenuFragment) target).btnMenuBack.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        } else {
            ((NViewPagerIndicator) target).indicator.onPageSelected(position);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
