/*
 * Sets the description TextView of an AutomotiveExpandedDescriptionAdapterDelegate$VH from a row
 * view and clears it in unbind, keeping the holder in target in between.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveExpandedDescriptionAdapterDelegate$VH_ViewBinding
  implements Unbinder
{
  public AutomotiveExpandedDescriptionAdapterDelegate$VH target;

  public AutomotiveExpandedDescriptionAdapterDelegate$VH_ViewBinding(AutomotiveExpandedDescriptionAdapterDelegate$VH target, View view)
  {
    this.target = target;
    target.txtDescription = ((TextView)ViewFinder.findRequiredViewAsType(view, R.id.description, "field 'txtDescription'", TextView.class));
  }

  @Override
  public final void unbind()
  {
    AutomotiveExpandedDescriptionAdapterDelegate$VH target = this.target;
    // Unbinding twice throws, since the first call sets target to null before clearing the field.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.txtDescription = null;
  }
}
