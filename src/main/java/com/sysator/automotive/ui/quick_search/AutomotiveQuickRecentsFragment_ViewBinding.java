/*
 * Finds the recents fragment's five views in a source view and writes them into the fragment: the
 * recycler view, the empty-state container, the empty-state view, the toolbar and the edit action.
 * Unbind nulls all five. Unbind works once: it clears target first, so a second call throws
 * IllegalStateException.
 */
package com.sysator.automotive.ui.quick_search;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import ndrive.ViewFinder;

public class AutomotiveQuickRecentsFragment_ViewBinding implements Unbinder {
    public AutomotiveQuickRecentsFragment target;

    public AutomotiveQuickRecentsFragment_ViewBinding(AutomotiveQuickRecentsFragment target, View source) {
        this.target = target;

        // Only the recycler view uses the single typed lookup. The empty-state view and the
        // toolbar are found first and then cast.
        target.recyclerView = (AutomotiveRecyclerView) ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", AutomotiveRecyclerView.class);
        // The container stays a plain View, while the empty-state view inside it is cast to
        // AutomotiveEmptyStateView.
        target.quickRecentsEmptyViewContainer = ViewFinder.findRequiredView(source, R.id.quick_recents_empty_view_container, "field 'quickRecentsEmptyViewContainer'");
        target.quickRecentsEmptyView = (AutomotiveEmptyStateView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.quick_recents_empty_view, "field 'quickRecentsEmptyView'"), R.id.quick_recents_empty_view, "field 'quickRecentsEmptyView'", AutomotiveEmptyStateView.class);
        target.toolbar = (AutomotiveToolbar) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
        target.btnOpenEditMode = ViewFinder.findRequiredView(source, R.id.actionbar_edit, "field 'btnOpenEditMode'");
    }

    @Override
    public final void unbind() {
        AutomotiveQuickRecentsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so the null check above catches any repeated call.
        this.target = null;

        // Every field set in the constructor is nulled here, in the same order.
        target.recyclerView = null;
        target.quickRecentsEmptyViewContainer = null;
        target.quickRecentsEmptyView = null;
        target.toolbar = null;
        target.btnOpenEditMode = null;
    }
}
