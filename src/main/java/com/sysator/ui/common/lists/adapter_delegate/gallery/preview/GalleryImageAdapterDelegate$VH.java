package com.sysator.ui.common.lists.adapter_delegate.gallery.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.ui.common.views.NSpinner;

import ndrive.BaseViewHolder;

/**
 * One thumbnail cell: image, subtitle, a click-taking overlay, an action button, and a spinner
 * shown instead of the button in one download state.
 */
public class GalleryImageAdapterDelegate$VH extends BaseViewHolder {

    @BindView
    View thumbnailOverlay;
    @BindView
    ImageView thumbnail;
    @BindView
    TextView thumbnailSubtitle;
    @BindView
    ImageView thumbnailActionBtn;
    @BindView
    NSpinner spinner;

    public GalleryImageAdapterDelegate$VH(View view) {
        super(view);
    }

}
