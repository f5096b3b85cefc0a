/*
 * Binds the help center fragment's toolbar, buttons, list, empty views and spinners from an
 * inflated view, and wires the search and clear buttons to click listeners. The constructor looks
 * up each view by id and assigns it to the matching fragment field. It also keeps the two
 * clickable views in view1 and view2 so their listeners can be detached later. unbind reverses all
 * of this: it forgets the fragment, nulls every bound field and removes both click listeners.
 */
package com.sysator.automotive.ui.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.automotive.ui.common.views.AutomotiveToolbarIcon;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.NSpinner;

import ndrive.HelpCenterClickListener;
import ndrive.ViewFinder;

public final class AutomotiveHelpCenterFragment_ViewBinding implements Unbinder
{

    public AutomotiveHelpCenterFragment target;

    /**
     * These are kept apart from the fragment's fields because unbind nulls searchBtn and
     * clearTextBtn before it removes the listeners.
     */
    public View view1;
    public View view2;

    @UiThread
    public AutomotiveHelpCenterFragment_ViewBinding(final AutomotiveHelpCenterFragment target, final View source)
    {
        this.target = target;

        target.toolbar = (AutomotiveToolbar) ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
        // The description string names both the field and the @OnClick method that this view
        // serves.
        final View searchBtnView = ViewFinder.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onSearchBtnClick'");
        target.searchBtn = (AutomotiveToolbarIcon) ViewFinder.castView(searchBtnView, R.id.search_btn, "field 'searchBtn'", AutomotiveToolbarIcon.class);
        view1 = searchBtnView;
        searchBtnView.setOnClickListener(new HelpCenterClickListener(target, 0));
        final View clearTextBtnView = ViewFinder.findRequiredView(source, R.id.clear_text_btn, "field 'clearTextBtn' and method 'onClearTextClick'");
        target.clearTextBtn = (AutomotiveToolbarIcon) ViewFinder.castView(clearTextBtnView, R.id.clear_text_btn, "field 'clearTextBtn'", AutomotiveToolbarIcon.class);
        view2 = clearTextBtnView;
        clearTextBtnView.setOnClickListener(new HelpCenterClickListener(target, 1));
        target.recyclerView = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = (EmptyStateView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_empty_view, "field 'emptyView'"), R.id.search_empty_view, "field 'emptyView'", EmptyStateView.class);
        target.structureEmptyView = (EmptyStateView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.structure_empty_view, "field 'structureEmptyView'"), R.id.structure_empty_view, "field 'structureEmptyView'", EmptyStateView.class);
        target.noNetView = (EmptyStateView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.no_net_view, "field 'noNetView'"), R.id.no_net_view, "field 'noNetView'", EmptyStateView.class);
        target.mainSpinner = (NSpinner) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.main_spinner, "field 'mainSpinner'"), R.id.main_spinner, "field 'mainSpinner'", NSpinner.class);
        target.searchSpinner = (NSpinner) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.search_spinner, "field 'searchSpinner'"), R.id.search_spinner, "field 'searchSpinner'", NSpinner.class);
    }

    @Override
    @CallSuper
    public final void unbind()
    {
        final AutomotiveHelpCenterFragment target = this.target;
        // A second unbind throws here, so the bindings are cleared only once. The target is
        // forgotten before the fields are nulled.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.searchBtn = null;
        target.clearTextBtn = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.structureEmptyView = null;
        target.noNetView = null;
        target.mainSpinner = null;
        target.searchSpinner = null;

        // Removing the listeners drops the fragment reference each one was given, so the detached
        // views no longer point back at the fragment.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }

}
