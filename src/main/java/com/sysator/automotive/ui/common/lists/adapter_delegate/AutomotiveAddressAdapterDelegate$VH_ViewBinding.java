/*
 * Fills the four fields of an AutomotiveAddressAdapterDelegate$VH from a row view in its
 * constructor and clears them in unbind, keeping the holder in target until then.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveAddressAdapterDelegate$VH_ViewBinding
  implements Unbinder
{
  public AutomotiveAddressAdapterDelegate$VH target;

  public AutomotiveAddressAdapterDelegate$VH_ViewBinding(AutomotiveAddressAdapterDelegate$VH target, View view)
  {
    this.target = target;
    target.title = ((TextView)ViewFinder.findRequiredViewAsType(view, R.id.address_text, "field 'title'", TextView.class));
    target.other = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.coordinate_text, "field 'other'"), R.id.coordinate_text, "field 'other'", TextView.class));
    // The separator needs no cast because the field is a plain View.
    target.separator = ViewFinder.findRequiredView(view, R.id.separator, "field 'separator'");
    target.crossings = ((ViewGroup)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.crossings_button, "field 'crossings'"), R.id.crossings_button, "field 'crossings'", ViewGroup.class));
  }

  @Override
  public final void unbind()
  {
    AutomotiveAddressAdapterDelegate$VH target = this.target;
    // Throws on a second unbind, since target is set to null after the first.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later call sees the binding as already unbound.
    this.target = null;
    target.title = null;
    target.other = null;
    target.separator = null;
    target.crossings = null;
  }
}
