/*
 * Maps a dashboard slide progress onto the visibility and horizontal offsets of the speedometer,
 * report button, radars and components container. AnimationUtils2 drives onProgress, and accept
 * replays the stored percentage when map support changes.
 */
package com.sysator.ui.main;

import android.view.View;

import ndrive.Acceptor;
import ndrive.ProgressListener;
import ndrive.SharedHelpers;

public final class DashboardSlideListener implements ProgressListener, Acceptor {
    /**
     * The fragment is both the holder of the stored percentage and the owner of every view that is
     * moved.
     */
    public final DashboardFragment fragment;

    public DashboardSlideListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    /** Whether a supported map exists changed: lays the widgets out again where the slide stands. */
    @Override
    public final void accept(Object supportedMap) {
        onProgress(fragment.dashboardComponentsPercentage);
    }

    @Override
    public final void onProgress(float percentage) {
        final DashboardFragment dashboardFragment = fragment;
        // The percentage is stored before it is applied, so a later accept call can lay the
        // widgets out again at the same point.
        dashboardFragment.dashboardComponentsPercentage = percentage;
        // Zero or below hides everything and resets the offsets, so the next slide-in starts from
        // a clean position.
        if (percentage <= 0.0f) {
            dashboardFragment.speedometerPlaceholder.setVisibility(View.GONE);
            dashboardFragment.speedometerPlaceholder.setTranslationX(0.0f);
            // Without a supported map, the report button's visibility and offset are left as they
            // are.
            if (dashboardFragment.viewModel.getHasAtLeastOneSupportedMap2()) {
                dashboardFragment.reportEventBtn.setVisibility(View.GONE);
                dashboardFragment.reportEventBtn.setTranslationX(0.0f);
            }
            dashboardFragment.radarsPlaceholder.setVisibility(View.GONE);
            dashboardFragment.radarsPlaceholder.setTranslationX(0.0f);
            dashboardFragment.dashboardComponents.setVisibility(View.GONE);
            return;
        }
        dashboardFragment.speedometerPlaceholder.setVisibility(View.VISIBLE);
        View view = dashboardFragment.speedometerPlaceholder;
        boolean phoneLayout = dashboardFragment.isPhoneLayout();
        // The start offset is two widths toward the right on phone layouts and toward the left
        // otherwise. For example, a width of 100 on a phone gives 200, which is blended toward 0
        // by the percentage.
        view.setTranslationX(SharedHelpers.lerp((phoneLayout ? 1.0f : -1.0f) * 2.0f * dashboardFragment.speedometerPlaceholder.getWidth(), 0.0f, percentage));
        if (dashboardFragment.viewModel.getHasAtLeastOneSupportedMap2()) {
            dashboardFragment.reportEventBtn.setVisibility(View.VISIBLE);
            dashboardFragment.reportEventBtn.setTranslationX(SharedHelpers.lerp((dashboardFragment.isPhoneLayout() ? 1.0f : -1.0f) * 2.0f * dashboardFragment.reportEventBtn.getWidth(), 0.0f, percentage));
        }
        dashboardFragment.radarsPlaceholder.setVisibility(View.VISIBLE);
        // Radars slide in from the opposite side
        dashboardFragment.radarsPlaceholder.setTranslationX(SharedHelpers.lerp((dashboardFragment.isPhoneLayout() ? 1.0f : -1.0f) * -2.0f * dashboardFragment.radarsPlaceholder.getWidth(), 0.0f, percentage));
        dashboardFragment.dashboardComponents.setVisibility(View.VISIBLE);
    }
}
