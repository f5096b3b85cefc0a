/*
 * Extends the dialog binding with the button container and listeners for the home, work and custom
 * buttons. The parent constructor binds the shared dialog views first. unbind reverses this,
 * clearing its own field and listeners before it calls the parent's unbind.
 */
package com.sysator.automotive.ui.details;

import android.view.View;
import android.widget.LinearLayout;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding;

import ndrive.MakeFavoriteClickListener;
import ndrive.ViewFinder;

public class AutomotiveMakeFavoriteFragment_ViewBinding extends AutomotiveAbstractDialog_ViewBinding {
  /**
   * This class's own copy of the target, nulled by its own unbind separately from the parent's
   * copy.
   */
  public AutomotiveMakeFavoriteFragment target;

  public View homeButtonView;

  public View customButtonView;

  public View workButtonView;

  public AutomotiveMakeFavoriteFragment_ViewBinding(final AutomotiveMakeFavoriteFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.containerForOptions = ViewFinder.findRequiredViewAsType(source, R.id.dialog_container_for_buttons, "field 'containerForOptions'", LinearLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.home_btn, "method 'onHomeClicked'");
    homeButtonView = view;
    // Listener indices 0, 1 and 2 go to home, work and custom in that order.
    view.setOnClickListener(new MakeFavoriteClickListener(target, 0));
    view = ViewFinder.findRequiredView(source, R.id.work_btn, "method 'onWorkClicked'");
    workButtonView = view;
    view.setOnClickListener(new MakeFavoriteClickListener(target, 1));
    view = ViewFinder.findRequiredView(source, R.id.custom_btn, "method 'onCustomClicked'");
    customButtonView = view;
    view.setOnClickListener(new MakeFavoriteClickListener(target, 2));
  }

  @Override
  public void unbind() {
    AutomotiveMakeFavoriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second call throws here before the parent is reached.
    this.target = null;

    target.containerForOptions = null;

    homeButtonView.setOnClickListener(null);
    homeButtonView = null;
    workButtonView.setOnClickListener(null);
    workButtonView = null;
    customButtonView.setOnClickListener(null);
    customButtonView = null;

    // The parent's unbind runs last, after this class's part is cleared.
    super.unbind();
  }
}
