/*
 * Binds the three views of a SupportArticleAdapterDelegate$VH by id from the source view and
 * clears them in unbind(), which works only once per binding. The title id comes from a fully
 * qualified R class; root and subtitle use the imported one.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class SupportArticleAdapterDelegate$VH_ViewBinding implements Unbinder {
  public SupportArticleAdapterDelegate$VH target;

  public SupportArticleAdapterDelegate$VH_ViewBinding(SupportArticleAdapterDelegate$VH target, View source) {
    this.target = target;

    target.root = ViewFinder.findRequiredView(source, R.id.root, "field 'root'");
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
    target.subtitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
  }

  /**
   * Once target is null, further calls throw IllegalStateException rather than nulling the fields
   * again.
   */
  @Override
  public final void unbind() {
    SupportArticleAdapterDelegate$VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
    target.subtitle = null;
  }
}
