/*
 * Fills the item holder's four view fields from its item view and clears them on unbind. unbind
 * may run only once per binding, because target becomes null after the first call.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class LocatorListItemAD$VH_ViewBinding implements Unbinder {
  public LocatorListItemAD$VH target;

  public LocatorListItemAD$VH_ViewBinding(LocatorListItemAD$VH target, View source) {
    this.target = target;

    // Root is stored as a plain View. The other three lookups cast the found view to the declared
    // field type.
    target.root = ViewFinder.findRequiredView(source, R.id.root, "field 'root'");
    // Like the header binding, the title id comes from the com.mopub.mobileads R class.
    target.title = ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
    target.groupSelector = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.radiogroup_locator_selector, "field 'groupSelector'"), R.id.radiogroup_locator_selector, "field 'groupSelector'", RadioGroup.class);
    target.locatorSelected = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.locator_selected, "field 'locatorSelected'"), R.id.locator_selected, "field 'locatorSelected'", RadioButton.class);
  }

  @Override
  public final void unbind() {
    LocatorListItemAD$VH target = this.target;
    // Clearing target before the fields means any later unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.root = null;
    target.title = null;
    target.groupSelector = null;
    target.locatorSelected = null;
  }
}
