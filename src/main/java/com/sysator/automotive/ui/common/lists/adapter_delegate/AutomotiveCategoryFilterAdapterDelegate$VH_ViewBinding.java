/*
 * Assigns the root and title views of an AutomotiveCategoryFilterAdapterDelegate$VH from a row
 * view and nulls them in unbind; target is the only state.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveCategoryFilterAdapterDelegate$VH_ViewBinding
  implements Unbinder
{
  public AutomotiveCategoryFilterAdapterDelegate$VH target;

  public AutomotiveCategoryFilterAdapterDelegate$VH_ViewBinding(AutomotiveCategoryFilterAdapterDelegate$VH target, View view)
  {
    this.target = target;
    target.dialogRoot = ((ViewGroup)ViewFinder.findRequiredViewAsType(view, R.id.root, "field 'dialogRoot'", ViewGroup.class));
    // The title id comes from the com.mopub.mobileads R class, not the app R class used for the
    // root.
    target.text = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(view, com.mopub.mobileads.R.id.title_text, "field 'text'"), com.mopub.mobileads.R.id.title_text, "field 'text'", TextView.class));
  }

  @Override
  public final void unbind()
  {
    AutomotiveCategoryFilterAdapterDelegate$VH target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.dialogRoot = null;
    target.text = null;
  }
}
