/*
 * Binds QuickFavoritesFragment's list and empty-state views by id under a root view, and nulls
 * them on unbind. Unbind works once; after that the target is gone and a second call throws.
 */
package com.sysator.ui.quick_search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.EmptyStateView;

import ndrive.ViewFinder;

public class QuickFavoritesFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which clears it.
   */
  public QuickFavoritesFragment target;

  public QuickFavoritesFragment_ViewBinding(QuickFavoritesFragment target, View source) {
    this.target = target;

    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.quick_search_fav_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyListImageView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.empty_favorites_image, "field 'emptyListImageView'"), R.id.empty_favorites_image, "field 'emptyListImageView'", EmptyStateView.class);
  }

  @Override
  public final void unbind() {
    QuickFavoritesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to both views.
    target.recyclerView = null;
    target.emptyListImageView = null;
  }
}
