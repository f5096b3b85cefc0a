/*
 * Binds QuickRecentsFragment's list and empty-state views by id under a root view, and nulls them
 * on unbind. Unbind works once; a second call throws.
 */
package com.sysator.ui.quick_search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.EmptyStateView;

import ndrive.ViewFinder;

public class QuickRecentsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which clears it.
   */
  public QuickRecentsFragment target;

  public QuickRecentsFragment_ViewBinding(QuickRecentsFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.quickRecentsEmptyView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.quick_recents_empty_view, "field 'quickRecentsEmptyView'"), R.id.quick_recents_empty_view, "field 'quickRecentsEmptyView'", EmptyStateView.class);
  }

  @Override
  public final void unbind() {
    QuickRecentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to both views.
    target.recyclerView = null;
    target.quickRecentsEmptyView = null;
  }
}
