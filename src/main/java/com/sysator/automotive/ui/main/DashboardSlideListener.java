/*
 * Moves dashboard parts in or out from an animation progress value: each onProgress call first
 * stores the progress on the target fragment and then positions the views for it. The variant
 * picks the part: 0 moves the three dashboard placeholders and the components panel, 1 moves the
 * buttons container, and any other value moves the map viewer toolbar. DashboardVisibilityListener
 * and MapViewerUpdater read the stored progress fields to start the next animation from the
 * current point. The target must be of the fragment type that its variant casts to.
 */
package com.sysator.automotive.ui.main;

import android.view.View;

import ndrive.SharedHelpers;
import ndrive.BaseFragment;
import ndrive.DeviceUtils;
import ndrive.ThemeUtils;
import ndrive.ProgressListener;

public final class DashboardSlideListener implements ProgressListener {

    // 0: dashboard components, 1: buttons, otherwise the map viewer toolbar
    public final int variant;
    /**
     * Cast to AutomotiveDashboardFragment for variants 0 and 1 and to AutomotiveMapViewerFragment
     * otherwise, so a mismatched pair throws ClassCastException on the first progress call.
     */
    public final BaseFragment target;

    public DashboardSlideListener(BaseFragment automotiveDashboardFragment, int i) {

        this.variant = i;
        this.target = automotiveDashboardFragment;
    }

    @Override
    public final void onProgress(float f) {

        switch (this.variant) {
            case 0:
                AutomotiveDashboardFragment automotiveDashboardFragment = (AutomotiveDashboardFragment) this.target;
                // Stored before any view work so that a reversed animation can start again from
                // this value.
                automotiveDashboardFragment.dashboardComponentsPercentage = f;
                int translationX;
                View view;
                int placeholderWidth;
                // At zero or below, every placeholder is hidden and its translation reset, so the
                // next show begins from a clean position.
                if (f <= 0.0f) {
                    automotiveDashboardFragment.speedLimitPlaceHolder.setVisibility(View.GONE);
                    automotiveDashboardFragment.speedLimitPlaceHolder.setTranslationX(0.0f);
                    automotiveDashboardFragment.nearbySchoolPlaceHolder.setVisibility(View.GONE);
                    automotiveDashboardFragment.nearbySchoolPlaceHolder.setTranslationX(0.0f);
                    automotiveDashboardFragment.radarsPlaceholder.setVisibility(View.GONE);
                    automotiveDashboardFragment.radarsPlaceholder.setTranslationX(0.0f);
                    automotiveDashboardFragment.dashboardComponents.setVisibility(View.GONE);
                    break;
                }
                automotiveDashboardFragment.speedLimitPlaceHolder.setVisibility(View.VISIBLE);
                view = automotiveDashboardFragment.speedLimitPlaceHolder;
                placeholderWidth = view.getWidth();
                // The start offset is twice the placeholder width, signed by layout direction: a
                // 150-pixel-wide placeholder gives -300 in left-to-right layouts and +300 in
                // right-to-left ones, which is passed to lerp with 0 as the end and f as progress.
                translationX = (ThemeUtils.isRtl(automotiveDashboardFragment.requireContext()) ? 2 : -2) * placeholderWidth;
                view.setTranslationX(SharedHelpers.lerp(translationX, 0.0f, f));
                automotiveDashboardFragment.nearbySchoolPlaceHolder.setVisibility(View.VISIBLE);
                view = automotiveDashboardFragment.nearbySchoolPlaceHolder;
                placeholderWidth = view.getWidth();
                translationX = (ThemeUtils.isRtl(automotiveDashboardFragment.requireContext()) ? 2 : -2) * placeholderWidth;
                view.setTranslationX(SharedHelpers.lerp(translationX, 0.0f, f));
                automotiveDashboardFragment.radarsPlaceholder.setVisibility(View.VISIBLE);
                view = automotiveDashboardFragment.radarsPlaceholder;
                placeholderWidth = view.getWidth();
                translationX = (ThemeUtils.isRtl(automotiveDashboardFragment.requireContext()) ? 2 : -2) * placeholderWidth;
                // The radars placeholder uses the negated start, so at the same 150-pixel width it
                // begins at +300 in left-to-right layouts, on the side opposite the other two
                // placeholders.
                view.setTranslationX(SharedHelpers.lerp(-translationX, 0.0f, f));
                automotiveDashboardFragment.dashboardComponents.setVisibility(View.VISIBLE);
                break;
            case 1:
                automotiveDashboardFragment = (AutomotiveDashboardFragment) this.target;
                automotiveDashboardFragment.buttonsComponentsPercentage = f;
                boolean rtl;
                View buttons;
                if (f <= 0.0f) {
                    // Only the axis used by the current orientation is reset: Y in portrait and X
                    // in landscape.
                    boolean portrait = !DeviceUtils.isLandscape(automotiveDashboardFragment.requireContext());
                    view = automotiveDashboardFragment.buttonsContainer;
                    if (portrait) {
                        view.setTranslationY(0.0f);
                    } else {
                        view.setTranslationX(0.0f);
                    }

                    automotiveDashboardFragment.buttonsContainer.setVisibility(View.GONE);
                    break;
                } else {
                    // rtl starts true and is cleared below for left-to-right layouts; each
                    // orientation branch checks the layout direction again before using it.
                    rtl = true;
                    automotiveDashboardFragment.buttonsContainer.setVisibility(View.VISIBLE);
                    boolean portrait = !DeviceUtils.isLandscape(automotiveDashboardFragment.requireContext());
                    buttons = automotiveDashboardFragment.buttonsContainer;
                    if (portrait) {
                        if (!ThemeUtils.isRtl(automotiveDashboardFragment.requireContext())) {
                            rtl = false;
                        }

                        buttons.setTranslationY(SharedHelpers.lerp((rtl ? 2 : -2) * automotiveDashboardFragment.buttonsContainer.getWidth(), 0.0f, f));
                    } else {
                        if (!ThemeUtils.isRtl(automotiveDashboardFragment.requireContext())) {
                            rtl = false;
                        }

                        // Landscape flips the sign used in portrait: a 200-pixel-wide container
                        // starts at +400 in left-to-right layouts and -400 in right-to-left ones,
                        // while in portrait a left-to-right layout gives -400 on the Y axis.
                        buttons.setTranslationX(SharedHelpers.lerp((rtl ? -2 : 2) * automotiveDashboardFragment.buttonsContainer.getWidth(), 0.0f, f));
                        break;
                    }
                }
                break;
            default:
                AutomotiveMapViewerFragment automotiveMapViewerFragment = (AutomotiveMapViewerFragment) this.target;
                automotiveMapViewerFragment.toolbarAnimPercentage = f;
                if (f <= 0.0f) {
                    automotiveMapViewerFragment.toolbar.setVisibility(View.INVISIBLE);
                    ThemeUtils.setBottomMargin(automotiveMapViewerFragment.toolbar, -automotiveMapViewerFragment.toolbarLayout.getHeight());
                    break;
                } else {
                    automotiveMapViewerFragment.toolbar.setVisibility(View.VISIBLE);
                    f = SharedHelpers.scaleToInt(f, -automotiveMapViewerFragment.toolbar.getHeight());
                    automotiveMapViewerFragment.toolbar.setTranslationY(f);
                    // The bottom margin follows the translation, but Math.max keeps it from going
                    // below minus the toolbar layout height, the same value used when the toolbar
                    // is fully hidden.
                    ThemeUtils.setBottomMargin(automotiveMapViewerFragment.toolbar, Math.max(-automotiveMapViewerFragment.toolbarLayout.getHeight(), (int) f));
                    break;
                }
        }
    }
}
