/*
 * Binds QuickEditFragment's four view fields to views looked up by id under a given root view, and
 * clears them again on unbind. The constructor does all lookups at once, each with the field name
 * as a label and the expected type.
 */
package com.sysator.ui.quick_search;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.EmptyStateView;

import ndrive.ViewFinder;

public class QuickEditFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  public QuickEditFragment target;

  public QuickEditFragment_ViewBinding(QuickEditFragment target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.textViewSelectedItemsCounter = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textview_selected_items_counter, "field 'textViewSelectedItemsCounter'"), R.id.textview_selected_items_counter, "field 'textViewSelectedItemsCounter'", TextView.class);
    target.emptyStateView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty_state_view, "field 'emptyStateView'"), R.id.empty_state_view, "field 'emptyStateView'", EmptyStateView.class);
  }

  @Override
  public final void unbind() {
    QuickEditFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to the four views.
    target.toolbar = null;
    target.recyclerView = null;
    target.textViewSelectedItemsCounter = null;
    target.emptyStateView = null;
  }
}
