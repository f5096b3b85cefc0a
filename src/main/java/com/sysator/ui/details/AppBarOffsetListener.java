/*
 * Maps the app bar's collapse offset onto the details screen. The offset becomes an expanded
 * fraction from 0 to 1. When that fraction crosses full expansion, the fragment's expanded flag
 * flips and its two drag detectors are re-enabled to match. On every event, the header, initials,
 * blur, overlay and toolbar title views fade or shift along the fraction.
 */
package com.sysator.ui.details;

import com.google.android.material.appbar.AppBarLayout;

import ndrive.SharedHelpers;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final DetailsFragment fragment;

    public AppBarOffsetListener(final DetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout, final int verticalOffset) {
        // Offset events can still arrive after the fragment has lost its view, and every step
        // below works on that view tree, so they are dropped.
        if (this.fragment.getView() == null) {
            return;
        }
        // Example: an offset of -150 with a scroll range of 300 gives 1 - 150/300 = 0.5, and an
        // offset of 0 gives 1, fully expanded.
        final float expandedFraction = 1.0f - (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
        final boolean expanded = expandedFraction >= 1.0f;
        // The flag and detectors change only when the expanded state differs from the stored one,
        // so repeated offsets in the same state skip this block.
        if (expanded != this.fragment.appBarExpanded) {
            this.fragment.appBarExpanded = !this.fragment.appBarExpanded;
            // The minimized detector works only while the panel is not maximized, and the
            // maximized detector only while the bar is fully expanded and the panel is maximized.
            this.fragment.dragDetector.setDetectorEnabled(!this.fragment.maximized);
            this.fragment.maximizedDetailsDragDetector.setDetectorEnabled(this.fragment.appBarExpanded && this.fragment.maximized);
        }

        this.fragment.headerComponents.setAlpha(SharedHelpers.normalizedPosition(0.4f, 1.f, expandedFraction));
        this.fragment.contactInitialsText.setAlpha(SharedHelpers.normalizedPosition(0.4f, 1.f, expandedFraction));

        this.fragment.backdropImageBlur.setAlpha(1.0f - expandedFraction);
        this.fragment.collapsedOverlay.setAlpha(1.0f - expandedFraction);
        // The title alpha is one minus the fraction's normalized position within 0 to 0.6.
        final float alpha = 1.0f - SharedHelpers.normalizedPosition(0.0f, 0.6f, expandedFraction);
        this.fragment.toolbarTitle.setAlpha(alpha);
        final DetailsFragment fragment = this.fragment;
        // The title's vertical shift is a lerp from a third of its height above its rest place to
        // 0, driven by the same alpha.
        fragment.toolbarTitle.setTranslationY(SharedHelpers.lerp(-0.33f * fragment.toolbarTitle.getHeight(), 0, alpha));
    }
}
