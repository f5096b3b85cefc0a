/*
 * Runs each time the app bar's vertical offset changes. It moves every child of the
 * CollapsingToolbar according to its collapse mode, then refreshes the scrim. Last, it feeds the
 * title text helper a fade threshold, a fade start, a y offset and an expansion fraction, all
 * derived from the offset and the view's heights.
 */
package ndrive;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.WeakHashMap;

public final class CollapsingOffsetListener implements AppBarOffsetListener {

    public final CollapsingToolbar collapsingLayout;

    public CollapsingOffsetListener(CollapsingToolbar collapsingLayout) {
        this.collapsingLayout = collapsingLayout;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
        CollapsingToolbar view = this.collapsingLayout;

        view.currentOffset = verticalOffset;
        int insetTop = view.insets != null ? view.insets.getTopInset() : 0;
        int childCount = view.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = view.getChildAt(i);
            CollapsingLayoutParams params = (CollapsingLayoutParams) child.getLayoutParams();
            ChildOffsetHelper offsetHelper = CollapsingToolbar.getOffsetHelper(child);
            int collapseMode = params.collapseMode;
            // Mode 1 shifts the child down by the scroll amount, clamped, so it stays in place.
            // Mode 2 shifts it by a fraction of that amount. Any other mode leaves the child
            // alone.
            if (collapseMode != 1) {
                if (collapseMode == 2) {
                    offsetHelper.setVerticalOffset(Math.round(-verticalOffset * params.parallaxMultiplier));
                }
            }
            else {
                ChildOffsetHelper childOffsetHelper = CollapsingToolbar.getOffsetHelper(child);
                FrameLayout.LayoutParams frameParams = (CollapsingLayoutParams) child.getLayoutParams();
                // For example, with parent height 300, layoutTop 0, child height 56 and no bottom
                // margin, maxOffset is 244. An offset of -300 is then clamped from 300 down to
                // 244.
                int maxOffset = view.getHeight() - childOffsetHelper.layoutTop - child.getHeight() - frameParams.bottomMargin;
                int clamped = FragmentTransactions.clamp(-verticalOffset, 0, maxOffset);
                offsetHelper.setVerticalOffset(clamped);
            }
        }
        view.updateScrim();
        // A redraw is posted only when there is an inset scrim and a positive top inset.
        if (view.insetScrim != null && insetTop > 0) {
            WeakHashMap layerCache = ViewLayerCache.cache;
            ViewSupport.postInvalidate(view);
        }
        int currentHeight = view.getHeight();
        WeakHashMap layerCache = ViewLayerCache.cache;
        final int scrollRange = currentHeight - ViewSupport.getMinHeight(view) - insetTop;
        final float scrimRange = currentHeight - view.getScrimVisibleHeightTrigger();
        // For example, with height 300, scrim trigger 200, minimum height 56 and top inset 24,
        // scrollRange is 220 and scrimAlpha is 100/220, about 0.45. The value never goes above 1.
        final float scrimAlpha = Math.min(1.0F, scrimRange / (float) scrollRange);
        TitleTextHelper state = view.textHelper;
        state.fadeThreshold = InlineHelpers.interpolate(1, scrimAlpha, 0.5F, scrimAlpha);
        state.fadeStart = scrimAlpha;
        state.offsetY = scrollRange + view.currentOffset;
        // The expansion is the share of the scroll range already scrolled, so an offset of -110
        // over a range of 220 gives 0.5.
        state.setExpansion(((float) Math.abs(verticalOffset)) / ((float) scrollRange));
    }
}
