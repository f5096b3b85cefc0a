/*
 * Reacts to ellipsis changes on a collapsed description: it shows the "other" text only while the
 * description is cut short.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import ndrive.EllipsizeListener;
import android.view.View;

public final class DescriptionCollapseListener implements EllipsizeListener {

    public final AutomotiveDescriptionAdapterDelegate$VH holder;

    public DescriptionCollapseListener(final AutomotiveDescriptionAdapterDelegate$VH holder) {
        this.holder = holder;
    }

    @Override
    public final void onEllipsizeChanged(final boolean ellipsized) {
        this.holder.otherText.setVisibility(ellipsized ? View.VISIBLE : View.INVISIBLE);
        // Clearing the collapsed view's listener right away makes this a one-shot check, so later
        // ellipsis changes no longer change the other text's visibility.
        this.holder.descriptionCollapsed.setOnEllipsizeListener((EllipsizeListener)null);
    }
}
