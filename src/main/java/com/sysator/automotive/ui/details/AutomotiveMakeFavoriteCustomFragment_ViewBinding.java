/*
 * Binds the custom-name fragment's toolbar and text box, attaches listeners to its clear and save
 * buttons, and undoes both in unbind. The two buttons have no fields on the fragment, so this
 * binding keeps them itself, and that is the only way unbind can detach their listeners. unbind
 * may run only once, and a second call throws.
 */
package com.sysator.automotive.ui.details;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.ui.common.views.NEditText;

import ndrive.CustomFavoriteClickListener;
import ndrive.ViewFinder;

public class AutomotiveMakeFavoriteCustomFragment_ViewBinding implements Unbinder {
  public AutomotiveMakeFavoriteCustomFragment target;

  public View clearTextButtonView;

  public View saveButtonView;

  public AutomotiveMakeFavoriteCustomFragment_ViewBinding(final AutomotiveMakeFavoriteCustomFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
    target.textBox = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text_box, "field 'textBox'"), R.id.text_box, "field 'textBox'", NEditText.class);
    view = ViewFinder.findRequiredView(source, R.id.clear_text_btn, "method 'onClearClicked'");
    clearTextButtonView = view;
    // Indices 0 and 1 tell apart the clear and save listeners built on the same fragment.
    view.setOnClickListener(new CustomFavoriteClickListener(target, 0));
    view = ViewFinder.findRequiredView(source, R.id.save_btn, "method 'onSave'");
    saveButtonView = view;
    view.setOnClickListener(new CustomFavoriteClickListener(target, 1));
  }

  @Override
  public void unbind() {
    AutomotiveMakeFavoriteCustomFragment target = this.target;
    // Nulling target first makes any later call fail on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.textBox = null;

    // Done after the fragment's fields are nulled, since these two views are not among those
    // fields.
    clearTextButtonView.setOnClickListener(null);
    clearTextButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
