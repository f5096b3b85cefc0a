/*
 * Binds a NavigationOptionsAdapterDelegate$VH by looking up option_layout and option_text in the
 * source view and storing them in the holder's fields, then undoes this once in unbind().
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class NavigationOptionsAdapterDelegate$VH_ViewBinding implements Unbinder {
  public NavigationOptionsAdapterDelegate$VH target;

  public NavigationOptionsAdapterDelegate$VH_ViewBinding(NavigationOptionsAdapterDelegate$VH target, View source) {
    this.target = target;

    target.layout = ViewFinder.findRequiredViewAsType(source, R.id.option_layout, "field 'layout'", ViewGroup.class);
    target.optionText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.option_text, "field 'optionText'"), R.id.option_text, "field 'optionText'", TextView.class);
  }

  /**
   * Clears target before the fields, so any later unbind() finds null and throws
   * IllegalStateException instead of running again.
   */
  @Override
  public final void unbind() {
    NavigationOptionsAdapterDelegate$VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.optionText = null;
  }
}
