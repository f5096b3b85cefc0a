/*
 * Reads a banner height in pixels from XML attributes. Once attached to a window, it builds a
 * stream of its child views: those present at attach time, merged with those added later. The
 * stream keeps only NBanner instances, passes them through several mapping stages and an
 * error-handling step, and hands the results to a consumer tied to this view. A takeUntil stage
 * built from a second source on this view bounds the subscription.
 */
package com.sysator.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.sysator.common.services.advertisement.NBanner;

import java.util.ArrayList;

import ndrive.BaseCustomView;
import ndrive.CastFunction;
import ndrive.ChildAddedEvent;
import ndrive.ClassFilter;
import ndrive.DelayedSource;
import ndrive.ErrorHandler;
import ndrive.Observable3;
import ndrive.StepRangeIterator;
import ndrive.IntRange;
import ndrive.Styleables;
import ndrive.ThemeUtils;
import ndrive.ActionConsumer2;
import ndrive.ViewFunction;
import ndrive.ViewMapper;

/**
 * Container for inline {@link NBanner} views that exposes the height configured for it with a banner.
 */
public class InlineNBannerContainer extends BaseCustomView {
    /**
     * Fallback height in pixels when the dimension attribute is absent.
     */
    public static final int DEFAULT_HEIGHT = 0;

    /**
     * Stays 0 when there are no attributes or in the layout editor, because initAttributes returns
     * before reading in those cases.
     */
    public int bannerHeight;

    public InlineNBannerContainer(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initAttributes(final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super.initAttributes(attrs, defStyleAttr, defStyleRes);

        if (isInEditMode()) return;

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, Styleables.INLINE_N_BANNER_CONTAINER, defStyleAttr, defStyleRes);
            // getDimensionPixelSize converts the dimension to whole pixels, so 50dp at a density
            // of 2 gives 100.
            bannerHeight = ta.getDimensionPixelSize(0, DEFAULT_HEIGHT);
            ta.recycle();
        }
    }

    public int getHeightWithBanner() {
        return bannerHeight;
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        // Only delegates, so size changes never alter bannerHeight.
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        final Observable3 childAdded = Observable3.defer(new DelayedSource(this, 13))
                .filter(new ClassFilter(ChildAddedEvent.class))
                .compose(new CastFunction(ChildAddedEvent.class, 0))
                .map(new ViewFunction(15));

        // This snapshot holds the children attached right now; children added after this point
        // reach the chain only through childAdded.
        final IntRange childIndices = ThemeUtils.rangeUntil(0, getChildCount());
        final ArrayList children = new ArrayList<>(getChildCount());
        final StepRangeIterator iterator = childIndices.iterator();
        while (iterator.hasNext) {
            children.add(getChildAt(iterator.nextInt()));
        }

        // children known at this moment
        // and all added after
        Observable3.merge(Observable3.create(new DelayedSource(children)), childAdded)
                // leave only banners
                .filter(new ClassFilter(NBanner.class))
                .compose(new CastFunction(NBanner.class, 0))
                .flatMap(new ViewFunction(16))
                .map(new ViewFunction(17))
                .map(new ViewMapper(this, 11))
                .compose(ErrorHandler.INSTANCE)
                .takeUntil(Observable3.defer(new DelayedSource(this, 12)))
                .subscribe(new ActionConsumer2(this, 23));
    }
}
