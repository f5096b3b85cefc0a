/*
 * Shows a discover search row's image overlay when its image load succeeds and hides it when the
 * load fails.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import ndrive.ImageLoadListener;
import android.view.View;

public final class DiscoverImageOverlayListener extends ImageLoadListener {

    public final AutomotiveDiscoverSearchAdapterDelegate$VH holder;

    public DiscoverImageOverlayListener(final AutomotiveDiscoverSearchAdapterDelegate$VH holder) {
        this.holder = holder;
    }

    @Override
    public final void onResult(final boolean success) {
        this.holder.image_overlay.setVisibility(success ? View.VISIBLE : View.GONE);
    }
}
