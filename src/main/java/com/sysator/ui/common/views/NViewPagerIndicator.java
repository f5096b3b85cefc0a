/*
 * Shows a page indicator for a ViewPager. initAttributes picks the indicator type from XML and
 * attaches it to the bound root view. setViewPager then registers a page-change listener on the
 * pager and a data-set observer on its adapter, and gives the indicator the adapter's page count.
 * Only one pager can ever be attached; attaching the same one again does nothing.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.kartatech.karta.gps.fr.R;

import ndrive.AnimatedPagerIndicator;
import ndrive.BaseCustomView;
import ndrive.DefaultPagerIndicator;
import ndrive.IndicatorDataObserver;
import ndrive.PagerIndicator;
import ndrive.PagerListener;
import ndrive.Styleables;

// Handles observing the adapter and animating the attached indicator. Class is separated between two parts:
// * view pager pageChangeListener/observer
// * indicator animation

public class NViewPagerIndicator extends BaseCustomView {

    /**
     * Default for the style attribute; any value other than 1, this one included, gives the
     * default indicator.
     */
    public static final int STYLE_DEFAULT = 0;

    @BindView(R.id.root)
    ViewGroup rootView;

    public final IndicatorDataObserver adapterObserver = new IndicatorDataObserver(this, 2);
    public final PagerListener pageChangeListener = new PagerListener(this, 1);

    /**
     * Null until initAttributes runs; setViewPager calls setPageCount on it without a check, so
     * initAttributes must run first.
     */
    public PagerIndicator indicator;

    public ViewPager viewPager;

    public NViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return R.layout.viewpager_indicator_layout;
    }

    @Override
    public final void initAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super.initAttributes(attrs, defStyleAttr, defStyleRes);

        // With no attributes the typed array is never read, and the fallback below supplies the
        // default indicator.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleables.INDICATOR_ATTRS, defStyleAttr, defStyleRes);
            if (typedArray.hasValue(0)) {
                int styleId = typedArray.getInt(0, STYLE_DEFAULT);

                // Style 1 selects the animated indicator with its fade amount set to zero; every
                // other value selects the default indicator.
                if (styleId != 1) {
                    indicator = new DefaultPagerIndicator(0);
                } else {
                    AnimatedPagerIndicator pagerIndicator = new AnimatedPagerIndicator();
                    indicator = pagerIndicator;
                    pagerIndicator.fadeAmount = 0.0F;
                }
            }
            typedArray.recycle();
        }

        // Also covers attributes that are present but have no style value.
        if (indicator == null) {
            indicator = new DefaultPagerIndicator(0);
        }

        // rootView must already be bound when this runs; attrs may be null and is passed on
        // unchanged.
        indicator.attach(rootView, attrs, defStyleAttr, defStyleRes, isInEditMode());
    }

    public void setViewPager(ViewPager pager) {

        // Replacing an attached pager with a different one, or with null, throws.
        if (viewPager != null && pager != viewPager) {
            throw new RuntimeException("View pager changes not implemented yet");
        } else if (pager == viewPager) {
            return;
        }

        // The pager is stored and the listener added before the adapter check below, so when that
        // check throws both stay in place.
        this.viewPager = pager;
        // listen for page changes
        viewPager.addOnPageChangeListener(pageChangeListener);

        PagerAdapter adapter = pager.getAdapter();
        if (adapter == null) {
            throw new RuntimeException("No adapter set");
        }

        // The count is read once here; later adapter changes are left to the observer registered
        // on the next line.
        indicator.setPageCount(viewPager.getAdapter().getCount());
        adapter.registerDataSetObserver(adapterObserver);
    }
}
