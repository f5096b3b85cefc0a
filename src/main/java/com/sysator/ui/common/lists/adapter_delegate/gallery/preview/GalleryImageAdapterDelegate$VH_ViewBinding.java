/*
 * Binds the five view fields of GalleryImageAdapterDelegate$VH by id from a tile and clears them
 * on unbind. thumbnailOverlay stays a plain View, so its lookup needs no cast, while the other
 * four are cast to their declared types.
 */
package com.sysator.ui.common.lists.adapter_delegate.gallery.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.NSpinner;

import ndrive.ViewFinder;

public class GalleryImageAdapterDelegate$VH_ViewBinding implements Unbinder {
  public GalleryImageAdapterDelegate$VH target;

  public GalleryImageAdapterDelegate$VH_ViewBinding(GalleryImageAdapterDelegate$VH target,
      View source) {
    this.target = target;

    target.thumbnailOverlay = ViewFinder.findRequiredView(source, R.id.gallery_with_voice_thumbnail_overlay, "field 'thumbnailOverlay'");
    target.thumbnail = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.gallery_with_voice_thumbnail, "field 'thumbnail'"), R.id.gallery_with_voice_thumbnail, "field 'thumbnail'", ImageView.class);
    target.thumbnailSubtitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.gallery_with_voice_subtitle, "field 'thumbnailSubtitle'"), R.id.gallery_with_voice_subtitle, "field 'thumbnailSubtitle'", TextView.class);
    target.thumbnailActionBtn = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.gallery_with_voice_action_btn, "field 'thumbnailActionBtn'"), R.id.gallery_with_voice_action_btn, "field 'thumbnailActionBtn'", ImageView.class);
    target.spinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.gallery_with_voice_playing_spinner, "field 'spinner'"), R.id.gallery_with_voice_playing_spinner, "field 'spinner'", NSpinner.class);
  }

  @Override
  public final void unbind() {
    GalleryImageAdapterDelegate$VH target = this.target;
    // Calling unbind twice throws, because the first call drops target before it nulls the fields.
    // After that, the holder no longer refers to the views through these fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnailOverlay = null;
    target.thumbnail = null;
    target.thumbnailSubtitle = null;
    target.thumbnailActionBtn = null;
    target.spinner = null;
  }
}
