package com.sysator.ui.details;

import ndrive.CollapsibleDescription;

/**
 * Handles expand and collapse taps on the description row.
 */
public final class DetailsDescriptionUpdater {
    public final DetailsFragment fragment;

    public DetailsDescriptionUpdater(final DetailsFragment fragment) {
        this.fragment = fragment;
    }

    public final void updateDescription(final int position, final CollapsibleDescription collapsibleDescription) {
        final DetailsFragment fragment = this.fragment;
        // Toggle the collapsed state and replace the row with the updated copy
        final boolean collapsed = fragment.isDescriptionCollapsed = !collapsibleDescription.collapsed;
        // A new item replaces the old one instead of changing it. Every field except the collapsed
        // flag is copied unchanged.
        fragment.adapter.setItem(position, new CollapsibleDescription(collapsibleDescription.iconRes,
                collapsibleDescription.titleRes, collapsibleDescription.tintColor,
                collapsibleDescription.collapsedLines, collapsibleDescription.expandedLines,
                collapsibleDescription.listener, collapsibleDescription.text, collapsed));
    }
}
