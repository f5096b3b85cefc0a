/*
 * Binds SupportFragment's toolbar and recycler view from the inflated layout, and unbind clears
 * them. A second unbind throws because the target has already been cleared.
 */
package com.sysator.ui.support;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

/**
 * Field and method binding for Butter Knife's View annotation processor.
 */
public class SupportFragment_ViewBinding implements Unbinder
{
    public SupportFragment target;

    public SupportFragment_ViewBinding( SupportFragment target, View source )
    {
        this.target = target;

        // One call both finds and casts; the recycler view below uses a separate lookup and cast.
        target.toolbar = ( Toolbar ) ViewFinder.findRequiredViewAsType( source, R.id.toolbar, "field 'toolbar'", Toolbar.class );
        target.recyclerView = ( RecyclerView ) ViewFinder.castView( ViewFinder.findRequiredView( source, R.id.recycler_view, "field 'recyclerView'" ), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class );
    }

    @Override
    public final void unbind()
    {
        SupportFragment target = this.target;
        // The target is nulled right after this check, so only the first call gets past it.
        if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
    }
}
