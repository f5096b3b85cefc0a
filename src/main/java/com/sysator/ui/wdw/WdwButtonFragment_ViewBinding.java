/*
 * Binds wdw_button to the fragment's wdwButton field and sets a click listener on it. The raw view
 * is kept so unbind can remove the listener. unbind clears the field and the listener, and it
 * throws on a second call.
 */
package com.sysator.ui.wdw;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.WdwFloatingSquaredButton;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public final class WdwButtonFragment_ViewBinding implements Unbinder {
  public WdwButtonFragment fragment;

  public View wdwButtonView;

  public WdwButtonFragment_ViewBinding(final WdwButtonFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.wdw_button, "field 'wdwButton' and method 'wdwButtonClicked'");
    fragment.wdwButton = (WdwFloatingSquaredButton) ViewFinder.castView(view, R.id.wdw_button, "field 'wdwButton'", WdwFloatingSquaredButton.class);
    // The same found view serves both the field and the listener, so a single lookup covers both.
    wdwButtonView = view;
    view.setOnClickListener(new ActionRunner(fragment, 29));
  }

  @Override
  public final void unbind() {
    WdwButtonFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the listener is removed, so a repeated unbind throws instead
    // of touching the view again.
    fragment = null;

    target.wdwButton = null;

    wdwButtonView.setOnClickListener(null);
    wdwButtonView = null;
  }
}
