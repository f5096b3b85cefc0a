/*
 * Holds the views of one preview tile: the clickable overlay, the image, an optional subtitle, and
 * the action icon and spinner, of which GalleryImageAdapterDelegate shows at most one at a time.
 */
package com.sysator.ui.common.lists.adapter_delegate.gallery.preview;

import com.kartatech.karta.gps.fr.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.ui.common.views.NSpinner;

import ndrive.BaseViewHolder;

public class GalleryImageAdapterDelegate$VH extends BaseViewHolder {

    @BindView(R.id.gallery_with_voice_thumbnail_overlay)
    View thumbnailOverlay;
    @BindView(R.id.gallery_with_voice_thumbnail)
    ImageView thumbnail;
    @BindView(R.id.gallery_with_voice_subtitle)
    TextView thumbnailSubtitle;
    @BindView(R.id.gallery_with_voice_action_btn)
    ImageView thumbnailActionBtn;
    @BindView(R.id.gallery_with_voice_playing_spinner)
    NSpinner spinner;

    public GalleryImageAdapterDelegate$VH(View view) {
        super(view);
    }

}
