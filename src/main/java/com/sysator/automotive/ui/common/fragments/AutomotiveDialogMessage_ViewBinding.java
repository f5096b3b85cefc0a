/*
 * Binds the title, subtitle and option container views of an AutomotiveDialogMessage from its
 * inflated view, after the parent binding has bound its own fields, and clears them again on
 * unbind.
 */
package com.sysator.automotive.ui.common.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveDialogMessage_ViewBinding extends com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding {
  public AutomotiveDialogMessage target;

  public AutomotiveDialogMessage_ViewBinding(AutomotiveDialogMessage target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup passes the layout id, a label naming the target field and the expected view
    // class.
    target.txtTitle = ViewFinder.findRequiredViewAsType(source, R.id.dialog_title, "field 'txtTitle'", TextView.class);
    target.txtSubTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dialog_subtitle, "field 'txtSubTitle'"), R.id.dialog_subtitle, "field 'txtSubTitle'", TextView.class);
    target.containerForOptions = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.dialog_container_for_buttons, "field 'containerForOptions'"), R.id.dialog_container_for_buttons, "field 'containerForOptions'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    AutomotiveDialogMessage target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtSubTitle = null;
    target.containerForOptions = null;

    super.unbind();
  }
}
