/*
 * Binds HelpCenterFragment's view fields from an inflated layout and wires the clear-text button's
 * click, and unbind undoes both. The constructor looks up each required view by id and casts it to
 * its field's type. The description strings name the field or method being bound. unbind may
 * succeed only once, because a second call finds the target already cleared and throws.
 */
package com.sysator.ui.support;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.ui.common.views.EmptyStateView;
import com.sysator.ui.common.views.NSpinner;
import com.sysator.ui.common.views.SearchEditText;

import ndrive.ActionRunner;
import ndrive.ViewFinder;

/**
 * Field and method binding for Butter Knife's View annotation processor.
 */
public class HelpCenterFragment_ViewBinding implements Unbinder
{
    public HelpCenterFragment target;
    /**
     * Kept only so unbind can detach the listener, since this view has no field on the fragment.
     */
    public View clearTextButton;

    public HelpCenterFragment_ViewBinding( HelpCenterFragment target, View source )
    {
        this.target = target;
        // One call both finds and casts, whereas the lines below nest a lookup inside a separate
        // cast; the result is the same.
        target.recyclerView = ( RecyclerView ) ViewFinder.findRequiredViewAsType( source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class );
        target.toolbar = ( Toolbar ) ViewFinder.castView( ViewFinder.findRequiredView( source, R.id.toolbar, "field 'toolbar'" ), R.id.toolbar, "field 'toolbar'", Toolbar.class );
        target.emptyView = ( EmptyStateView ) ViewFinder.castView( ViewFinder.findRequiredView( source, R.id.search_empty_view, "field 'emptyView'" ), R.id.search_empty_view, "field 'emptyView'", EmptyStateView.class );
        target.structureEmptyView = ( EmptyStateView ) ViewFinder.castView( ViewFinder.findRequiredView( source, R.id.structure_empty_view, "field 'structureEmptyView'" ), R.id.structure_empty_view, "field 'structureEmptyView'", EmptyStateView.class );
        target.noNetView = ( EmptyStateView ) ViewFinder.castView( ViewFinder.findRequiredView( source, R.id.no_net_view, "field 'noNetView'" ), R.id.no_net_view, "field 'noNetView'", EmptyStateView.class );
        // searchEditLayout is used as a plain View, so it gets no cast.
        target.searchEditLayout = ViewFinder.findRequiredView( source, R.id.search_edit_layout, "field 'searchEditLayout'" );
        target.searchBox = ( SearchEditText ) ViewFinder.castView( ViewFinder.findRequiredView( source, R.id.search_box, "field 'searchBox'" ), R.id.search_box, "field 'searchBox'", SearchEditText.class );
        target.textButtons = ( ViewGroup ) ViewFinder.castView( ViewFinder.findRequiredView( source, R.id.text_buttons, "field 'textButtons'" ), R.id.text_buttons, "field 'textButtons'", ViewGroup.class );
        target.searchSpinner = ( NSpinner ) ViewFinder.castView( ViewFinder.findRequiredView( source, R.id.spinner, "field 'searchSpinner'" ), R.id.spinner, "field 'searchSpinner'", NSpinner.class );
        target.mainSpinner = ( NSpinner ) ViewFinder.castView( ViewFinder.findRequiredView( source, R.id.main_spinner, "field 'mainSpinner'" ), R.id.main_spinner, "field 'mainSpinner'", NSpinner.class );
        // The description names onClearTextClick as the handler this view's click is meant for.
        clearTextButton = ViewFinder.findRequiredView( source, R.id.clear_text_btn, "method 'onClearTextClick'" );
        // The runner holds the fragment and a fixed code, so the click reaches the fragment
        // through it.
        clearTextButton.setOnClickListener( new ActionRunner( target, 16 ) );
    }

    @Override
    public final void unbind()
    {
        HelpCenterFragment target = this.target;
        // A second unbind, or one after a failed bind, stops here instead of nulling fields twice.
        if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        // Clearing the target first is what makes any later call hit the guard above.
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
        target.emptyView = null;
        target.structureEmptyView = null;
        target.noNetView = null;
        target.searchEditLayout = null;
        target.searchBox = null;
        target.textButtons = null;
        target.searchSpinner = null;
        target.mainSpinner = null;

        // Removing the listener drops the view's reference to the runner and, through it, to the
        // fragment.
        clearTextButton.setOnClickListener( null );
        clearTextButton = null;
    }
}
