/*
 * Flips a description row between collapsed and expanded when it is clicked. It stores the new
 * state on the fragment and swaps a rebuilt row into the same adapter position.
 */
package com.sysator.ui.details;

import ndrive.DescriptionRow;

public final class DetailsDescriptionUpdater {
    public final DetailsFragment fragment;

    public DetailsDescriptionUpdater(final DetailsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemClick(final int position, final DescriptionRow collapsibleDescription) {
        final DetailsFragment fragment = this.fragment;
        // Toggle the collapsed state and replace the row with the updated copy
        final boolean collapsed = fragment.isDescriptionCollapsed = !collapsibleDescription.collapsed;
        // Every field except the collapsed flag is carried over from the clicked row. For example,
        // a collapsed row at position 3 becomes an otherwise identical expanded row at position 3.
        fragment.adapter.setItem(position, new DescriptionRow(collapsibleDescription.titleRes,
                collapsibleDescription.iconRes, collapsibleDescription.iconColor,
                collapsibleDescription.collapsedActionText, collapsibleDescription.expandedActionText,
                collapsibleDescription.clickListener, collapsibleDescription.description, collapsed));
    }
}
