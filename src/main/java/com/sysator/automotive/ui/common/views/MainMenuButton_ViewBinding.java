/*
 * Unbinder for MainMenuButton; its constructor looks up the required btn_icon view in the source
 * and casts it to ImageView, keeping it only in a local variable.
 */
package com.sysator.automotive.ui.common.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class MainMenuButton_ViewBinding implements Unbinder {
  public MainMenuButton_ViewBinding(MainMenuButton target, View source) {
    ImageView btnIcon = ViewFinder.findRequiredViewAsType(source, R.id.btn_icon, "field 'btnIcon'", ImageView.class);
    throw null;
  }

  @Override
  public final void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
