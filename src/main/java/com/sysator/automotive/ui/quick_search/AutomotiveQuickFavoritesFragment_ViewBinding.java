/*
 * Finds the favorites fragment's recycler view, toolbar and edit action in a source view and
 * writes them into the fragment. Unbind then clears them. Unbind works once, because it empties
 * target before the check can pass again.
 */
package com.sysator.automotive.ui.quick_search;

import android.view.View;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import ndrive.ViewFinder;

public class AutomotiveQuickFavoritesFragment_ViewBinding implements Unbinder {
    public AutomotiveQuickFavoritesFragment target;

    public AutomotiveQuickFavoritesFragment_ViewBinding(AutomotiveQuickFavoritesFragment target, View source) {
        this.target = target;

        target.recyclerView = (AutomotiveRecyclerView) ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", AutomotiveRecyclerView.class);
        // The toolbar is found first and then cast, unlike the single typed lookup used for the
        // recycler view.
        target.toolbar = (AutomotiveToolbar) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
        // The edit action stays a plain View, since the fragment only sets its visibility and
        // click listener.
        target.btnOpenEditMode = ViewFinder.findRequiredView(source, R.id.actionbar_edit, "field 'btnOpenEditMode'");
    }

    @Override
    public final void unbind() {
        AutomotiveQuickFavoritesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, a repeated unbind throws IllegalStateException.
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
        target.btnOpenEditMode = null;
    }
}
