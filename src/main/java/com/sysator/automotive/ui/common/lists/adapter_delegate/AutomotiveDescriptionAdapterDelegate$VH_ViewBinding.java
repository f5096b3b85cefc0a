/*
 * Fills the five view fields of an AutomotiveDescriptionAdapterDelegate$VH from a row view and
 * clears them on unbind. The ids come from three R classes: the imported com.batch.android.R for
 * the icon, com.mopub.mobileads.R for the title, and the app's R, named in full, for the other
 * three.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;
import com.sysator.ui.common.lists.views.EllipsizeTextView;

import ndrive.ViewFinder;

public class AutomotiveDescriptionAdapterDelegate$VH_ViewBinding
  implements Unbinder
{
  public AutomotiveDescriptionAdapterDelegate$VH target;

  public AutomotiveDescriptionAdapterDelegate$VH_ViewBinding(AutomotiveDescriptionAdapterDelegate$VH target, View view)
  {
    this.target = target;
    target.icon = ((ImageView)ViewFinder.findRequiredViewAsType(view, R.id.icon, "field 'icon'", ImageView.class));
    target.title = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(view, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class));
    target.otherText = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(view, com.kartatech.karta.gps.fr.R.id.other_text, "field 'otherText'"), com.kartatech.karta.gps.fr.R.id.other_text, "field 'otherText'", TextView.class));
    // The collapsed description is cast to the custom EllipsizeTextView type rather than to a
    // plain TextView.
    target.descriptionCollapsed = ((EllipsizeTextView)ViewFinder.castView(ViewFinder.findRequiredView(view, com.kartatech.karta.gps.fr.R.id.description_collapsed, "field 'descriptionCollapsed'"), com.kartatech.karta.gps.fr.R.id.description_collapsed, "field 'descriptionCollapsed'", EllipsizeTextView.class));
    target.header = ((LinearLayout)ViewFinder.castView(ViewFinder.findRequiredView(view, com.kartatech.karta.gps.fr.R.id.row_header, "field 'header'"), com.kartatech.karta.gps.fr.R.id.row_header, "field 'header'", LinearLayout.class));
  }

  @Override
  public final void unbind()
  {
    AutomotiveDescriptionAdapterDelegate$VH target = this.target;
    // Unbinding a second time throws because target was set to null by the first call.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first; the five view fields follow in the order they were bound.
    this.target = null;
    target.icon = null;
    target.title = null;
    target.otherText = null;
    target.descriptionCollapsed = null;
    target.header = null;
  }
}
