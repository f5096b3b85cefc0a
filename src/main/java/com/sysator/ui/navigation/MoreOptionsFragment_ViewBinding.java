/*
 * Binds the menu fragment's views from its inflated layout and releases them again. The
 * constructor assigns the two view fields and attaches the layout's click listener. A single
 * unbind call then clears all of them, and any later call fails.
 */
package com.sysator.ui.navigation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

public class MoreOptionsFragment_ViewBinding implements Unbinder {
  public MoreOptionsFragment target;

  public View layoutView;

  public MoreOptionsFragment_ViewBinding(final MoreOptionsFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tintView = ViewFinder.findRequiredView(source, R.id.tint_view, "field 'tintView'");
    // The view is kept in a field so unbind can detach its click listener.
    view = ViewFinder.findRequiredView(source, R.id.more_options_layout, "method 'onLayoutPressed'");
    layoutView = view;
    view.setOnClickListener(new ActionRunner(target, 17));
  }

  @Override
  public final void unbind() {
    MoreOptionsFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tintView = null;

    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
