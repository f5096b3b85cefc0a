package com.sysator.automotive.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.BindView;
import butterknife.OnClick;

import com.kartatech.karta.gps.fr.R;
import com.sysator.common.views.TintableImageView;

import ndrive.BaseCustomView;
import ndrive.DisplayUtils;
import ndrive.Styleables;
import ndrive.ThemeUtils;

/**
 * Abstract vertical scrollbar with a thumb track between top and bottom arrow buttons, driven by a
 * target view that subclasses bind and measure. On attach it looks up the view with targetId in
 * its parent and binds it, and on detach it unbinds. updateScrollBar turns the target's total
 * range, visible extent and offset into a thumb size and start on the track, caches the last
 * inputs to skip repeated work, and enables each arrow only when scrolling that way is possible.
 * It runs on layout changes, on size changes and whenever the subclass's listeners call it.
 */
public abstract class ScrollBarView extends BaseCustomView {

    @BindView(R.id.thumbContainer) ViewGroup container;
    @BindView(R.id.top_scroll) View topScroll;
    @BindView(R.id.top_scroll_icon) TintableImageView topScrollIcon;
    @BindView(R.id.bottom_scroll) View bottomScroll;
    @BindView(R.id.bottom_scroll_icon) TintableImageView bottomScrollIcon;
    @BindView(R.id.thumb) ScrollBarViewThumb thumb;
    @BindView(R.id.scroll_container) View scrollContainer;

    /**
     * Required view id of the scrolled target, read from the attributes.
     */
    public int targetId;
    /**
     * Measured height of the thumb container in pixels; it is 0 until onSizeChanged sets it, and
     * updateScrollBar skips the geometry while it is 0.
     */
    public int trackLength = 0;
    /**
     * Last visibility applied to the track and arrows. Starting at INVISIBLE means that a first
     * update without content changes nothing, so those views keep their layout visibility.
     */
    public int visibility = View.INVISIBLE;
    /**
     * Set to 24 dp in pixels on the first updateScrollBar.
     */
    public int minThumbSize = 0;
    /**
     * Inputs of the last geometry pass; an update with identical values returns early.
     */
    public float lastTotalRange = 0.0f;
    public float lastExtent = 0.0f;
    public float lastOffset = 0.0f;

    public abstract void bindTarget(View view);

    public abstract void unbindTarget();

    public abstract boolean hasTarget();

    public abstract boolean hasScrollableContent();

    public abstract float getTotalRange();

    public abstract float getOffset();

    public abstract float getExtent();

    @OnClick
    public abstract void onTopClicked();

    @OnClick
    public abstract void onBottomClicked();

    public ScrollBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayout() {
        return R.layout.scrollbar_view;
    }

    @Override
    public final void initAttributes(AttributeSet attrs, int defStyle, int defStyleRes) {
        super.initAttributes(attrs, defStyle, defStyleRes);

        // Without attributes, targetId stays 0 and the missing-target check below is never
        // reached.
        if (attrs == null) {
            return;
        }

        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.SCROLL_BAR_VIEW, defStyle, defStyleRes);
        // The track background falls back to the theme's automotive_scroll_bkg_color.
        int scrollBgColor = a.getColor(0, ThemeUtils.resolveColor(getContext(), R.attr.automotive_scroll_bkg_color));
        targetId = a.getResourceId(1, 0);
        a.recycle();

        if (targetId == 0) {
            throw new RuntimeException("target not set");
        }

        scrollContainer.setBackgroundColor(scrollBgColor);
    }

    //region ==== View implementation

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (isInEditMode()) {
            return;
        }

        ViewParent parent = getParent();
        if (parent instanceof View) {
            // findViewById searches the parent and its descendants, so the target is usually a
            // sibling. A parent that is not a View skips binding.
            View target = ((View) parent).findViewById(targetId);
            bindTarget(target);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        unbindTarget();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Only a change of bounds triggers a refresh.
        if (changed) {
            if (isInEditMode()) {
                return;
            }

            updateScrollBar();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (isInEditMode()) {
            return;
        }

        // The track length is the container's measured height, not h.
        trackLength = container.getMeasuredHeight();
        if (trackLength > 0) {
            updateScrollBar();
        }
    }

    //endregion

    //region ==== ScrollBar logic

    public final void updateScrollBar() {
        if (minThumbSize == 0) {
            minThumbSize = DisplayUtils.dpToPx(24.0f, getContext());
        }

        if (!hasTarget()) {
            return;
        }

        boolean hasContent = hasScrollableContent();
        // Visibility is updated before the trackLength and range checks, so the arrows appear or
        // hide even before the first layout.
        int newVisibility = hasContent ? View.VISIBLE : View.INVISIBLE;

        if (visibility != newVisibility) {
            container.setVisibility(newVisibility);
            topScroll.setVisibility(newVisibility);
            bottomScroll.setVisibility(newVisibility);

            visibility = newVisibility;
        }

        if (trackLength == 0) {
            return;
        }

        float totalRange = getTotalRange();
        if (totalRange == 0) {
            return;
        }

        float extent = getExtent();
        float offset = getOffset();

        if (lastTotalRange == totalRange && lastExtent == extent && lastOffset == offset) {
            return;
        }

        lastTotalRange = totalRange;
        lastExtent = extent;
        lastOffset = offset;

        // Example: with a track of 400, a range of 2000 and an extent of 100, the raw thumb is 20
        // px; it is raised to minThumbSize, say 48, and clamped to at most the track length.
        int rawThumbSize = (int) (trackLength * (extent / totalRange));
        int thumbSize = Math.max(minThumbSize, Math.min(rawThumbSize, trackLength));

        float thumbStart = trackLength * (offset / totalRange);
        // map thumbStart to a range that reaches the bottom when the scroll is finished
        if (rawThumbSize < minThumbSize && rawThumbSize > 0) {
            // With offset 950 the start is 190, rescaled by 352/380 to 176. At the last offset,
            // 1900, the start 380 becomes 352, which is 400 minus 48, so the enlarged thumb ends
            // exactly at the track bottom.
            thumbStart = thumbStart * (trackLength - minThumbSize) / (trackLength - rawThumbSize);
        }

        // thumbEnd receives the thumb length, since the thumb draws from thumbStart to thumbStart
        // plus that length; the thumb redraws only when a value changes.
        if (thumb.thumbStart != thumbStart || thumb.thumbEnd != thumbSize) {
            thumb.thumbStart = thumbStart;
            thumb.thumbEnd = thumbSize;
            thumb.invalidate();
        }

        // The top arrow is active once the view has scrolled past the start, and the bottom arrow
        // while the visible part ends before the range does; both are off when everything fits.
        boolean isScrollTopActive = lastOffset > 0 && lastExtent < lastTotalRange;
        boolean isScrollBottomActive = lastOffset + lastExtent < lastTotalRange && lastExtent < lastTotalRange;

        topScroll.setEnabled(isScrollTopActive);
        topScrollIcon.setEnabled(isScrollTopActive);
        bottomScroll.setEnabled(isScrollBottomActive);
        bottomScrollIcon.setEnabled(isScrollBottomActive);

        // The thumb hides when the extent covers the whole range.
        thumb.setVisibility(lastExtent < lastTotalRange ? View.VISIBLE : View.INVISIBLE);

        topScrollIcon.isEnabled();
        bottomScrollIcon.isEnabled();
    }

    //endregion
}
