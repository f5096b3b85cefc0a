/*
 * Binds the popup's title, subtitle and button container views onto AutomotiveApkUpdatePopup,
 * after the base dialog binding has run. On unbind it clears them first and then calls the base
 * unbind.
 */
package com.sysator.automotive.ui.apk_update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding;

import butterknife.internal.Utils;

public final class AutomotiveApkUpdatePopup_ViewBinding extends AutomotiveAbstractDialog_ViewBinding {
  public AutomotiveApkUpdatePopup target;

  public AutomotiveApkUpdatePopup_ViewBinding(AutomotiveApkUpdatePopup target, View source) {
    // The parent binding runs first, so the shared dialog views are bound before the views
    // specific to this popup.
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id throws an error that quotes the field name, and
    // castView also fails if the view has the wrong type.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'txtTitle'", TextView.class);
    target.txtSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.dialog_subtitle, "field 'txtSubTitle'"), R.id.dialog_subtitle, "field 'txtSubTitle'", TextView.class);
    target.containerForButtons = Utils.castView(Utils.findRequiredView(source, R.id.dialog_container_for_buttons, "field 'containerForButtons'"), R.id.dialog_container_for_buttons, "field 'containerForButtons'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    AutomotiveApkUpdatePopup target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtSubTitle = null;
    target.containerForButtons = null;

    // The base unbind comes last, after this class has released its own fields.
    super.unbind();
  }
}
