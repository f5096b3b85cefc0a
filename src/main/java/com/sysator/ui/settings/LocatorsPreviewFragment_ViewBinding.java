/*
 * Fills the locator preview fragment's toolbar, its previous and next containers, and their icons
 * and labels from the fragment view. unbind clears them, and a second unbind call throws.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

/**
 * Assigns the fragment's fields directly, so their names and types must match those declared in
 * LocatorsPreviewFragment.
 */
public class LocatorsPreviewFragment_ViewBinding implements Unbinder {
  public LocatorsPreviewFragment target;

  public LocatorsPreviewFragment_ViewBinding(LocatorsPreviewFragment target, View source) {
    this.target = target;

    // The toolbar uses the single-call typed lookup. The six others cast the result of
    // findRequiredView to LinearLayout, ImageView or TextView.
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.settings_locator_preview_toolbar, "field 'toolbar'", Toolbar.class);
    target.previousLocatorBtn = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.settings_locator_preview_previous_container, "field 'previousLocatorBtn'"), R.id.settings_locator_preview_previous_container, "field 'previousLocatorBtn'", LinearLayout.class);
    target.nextLocatorBtn = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.settings_locator_preview_next_container, "field 'nextLocatorBtn'"), R.id.settings_locator_preview_next_container, "field 'nextLocatorBtn'", LinearLayout.class);
    target.previousIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.settings_locator_preview_previous_icon, "field 'previousIcon'"), R.id.settings_locator_preview_previous_icon, "field 'previousIcon'", ImageView.class);
    target.previousLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.settings_locator_preview_previous_label, "field 'previousLabel'"), R.id.settings_locator_preview_previous_label, "field 'previousLabel'", TextView.class);
    target.nextLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.settings_locator_preview_next_label, "field 'nextLabel'"), R.id.settings_locator_preview_next_label, "field 'nextLabel'", TextView.class);
    // The binding order differs from the declaration order in the fragment. Each assignment is
    // independent of the others, so the order does not matter.
    target.nextIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.settings_locator_preview_next_icon, "field 'nextIcon'"), R.id.settings_locator_preview_next_icon, "field 'nextIcon'", ImageView.class);
  }

  @Override
  public final void unbind() {
    LocatorsPreviewFragment target = this.target;
    // Throwing here makes unbind usable once per binding. After the first call, the target
    // reference is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its fragment reference before clearing the view fields, which are all set
    // to null.
    this.target = null;
    target.toolbar = null;
    target.previousLocatorBtn = null;
    target.nextLocatorBtn = null;
    target.previousIcon = null;
    target.previousLabel = null;
    target.nextLabel = null;
    target.nextIcon = null;
  }
}
