/*
 * Binds QuickSearchEmptyStateFragment's single empty-state view by id under a root view, and nulls
 * it on unbind, which may run only once.
 */
package com.sysator.ui.quick_search;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.EmptyStateView;

import ndrive.ViewFinder;

public class QuickSearchEmptyStateFragment_ViewBinding implements Unbinder {
  public QuickSearchEmptyStateFragment target;

  public QuickSearchEmptyStateFragment_ViewBinding(QuickSearchEmptyStateFragment target, View source) {
    this.target = target;

    target.emptyStateView = ViewFinder.findRequiredViewAsType(source, R.id.quick_search_empty_state_view, "field 'emptyStateView'", EmptyStateView.class);
  }

  @Override
  public final void unbind() {
    QuickSearchEmptyStateFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyStateView = null;
  }
}
