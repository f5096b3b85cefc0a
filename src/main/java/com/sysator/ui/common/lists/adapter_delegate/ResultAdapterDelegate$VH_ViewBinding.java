/*
 * Wires a ResultAdapterDelegate$VH to the five views in a result row's source view, then lets
 * unbind() release them once. The ids come from three R classes: the imported one for root,
 * subtitle and right text, and two fully qualified ones for icon and title.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class ResultAdapterDelegate$VH_ViewBinding implements Unbinder {
  public ResultAdapterDelegate$VH target;

  public ResultAdapterDelegate$VH_ViewBinding(ResultAdapterDelegate$VH target, View source) {
    this.target = target;

    // root is kept as a plain View, so no castView step is needed.
    target.root = ViewFinder.findRequiredView(source, R.id.root, "field 'root'");
    target.icon = ViewFinder.castView(ViewFinder.findRequiredView(source, com.batch.android.R.id.icon, "field 'icon'"), com.batch.android.R.id.icon, "field 'icon'", ImageView.class);
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
    target.subtitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
    target.rightText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.right_text, "field 'rightText'"), R.id.right_text, "field 'rightText'", TextView.class);
  }

  /**
   * Reads target once into a local and throws IllegalStateException if it is already null.
   * Otherwise it clears target before nulling the five fields.
   */
  @Override
  public final void unbind() {
    ResultAdapterDelegate$VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.icon = null;
    target.title = null;
    target.subtitle = null;
    target.rightText = null;
  }
}
