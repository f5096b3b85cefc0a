/*
 * Adds the dialog's recycler view to the bindings made by AutomotiveAbstractDialog_ViewBinding. On
 * unbind it clears that view before handing over to the parent's unbind.
 */
package com.sysator.automotive.ui.nearby;

import android.view.View;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;

import ndrive.ViewFinder;

public class AutomotiveCategorySelectionDialog_ViewBinding extends AutomotiveAbstractDialog_ViewBinding {
  public AutomotiveCategorySelectionDialog target;

  public AutomotiveCategorySelectionDialog_ViewBinding(AutomotiveCategorySelectionDialog target,
      View source) {
    // The parent binds the base dialog's views first; this class then adds the recycler view.
    super(target, source);
    this.target = target;

    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", AutomotiveRecyclerView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveCategorySelectionDialog target = this.target;
    // This class keeps its own target, so a repeated unbind throws here before super.unbind is
    // reached again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
