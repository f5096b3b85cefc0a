/*
 * Connects the avoids dialog's views to its fields and clears them again on unbind. The
 * constructor lets the base dialog binding run first, then finds each switch and the button
 * container by id. unbind clears this subclass's fields before handing over to the base binding.
 */
package com.sysator.automotive.ui.details;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding;

import ndrive.ViewFinder;

public class AutomotiveAvoidsFragment_ViewBinding extends AutomotiveAbstractDialog_ViewBinding {
  public AutomotiveAvoidsFragment fragment;

  public AutomotiveAvoidsFragment_ViewBinding(AutomotiveAvoidsFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    // Both lookup styles fail when the id is missing or the view has another type. The quoted
    // field name only labels that failure.
    fragment.switchAvoidTolls = ViewFinder.findRequiredViewAsType(source, R.id.switch_avoid_tolls, "field 'switchAvoidTolls'", SwitchCompat.class);
    fragment.switchAvoidHighways = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_avoid_highways, "field 'switchAvoidHighways'"), R.id.switch_avoid_highways, "field 'switchAvoidHighways'", SwitchCompat.class);
    fragment.switchAvoidFerry = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.switch_avoid_ferry, "field 'switchAvoidFerry'"), R.id.switch_avoid_ferry, "field 'switchAvoidFerry'", SwitchCompat.class);
    fragment.containerForOptions = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dialog_container_for_buttons, "field 'containerForOptions'"), R.id.dialog_container_for_buttons, "field 'containerForOptions'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    AutomotiveAvoidsFragment target = this.fragment;
    
    if (null == target) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    
    // The target reference is cleared first, so a second unbind reaches the check above and
    // throws.
    this.fragment = null;

    target.switchAvoidTolls = null;
    target.switchAvoidHighways = null;
    target.switchAvoidFerry = null;
    target.containerForOptions = null;

    super.unbind();
  }
}
