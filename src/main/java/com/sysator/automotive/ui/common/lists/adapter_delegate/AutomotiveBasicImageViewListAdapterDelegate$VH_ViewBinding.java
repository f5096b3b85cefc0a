/*
 * Binds the single thumbnail view of an AutomotiveBasicImageViewListAdapterDelegate$VH when
 * constructed and sets it back to null in unbind.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveBasicImageViewListAdapterDelegate$VH_ViewBinding
implements Unbinder
{

    public AutomotiveBasicImageViewListAdapterDelegate$VH target;

    public AutomotiveBasicImageViewListAdapterDelegate$VH_ViewBinding(AutomotiveBasicImageViewListAdapterDelegate$VH target, View view)
    {
        this.target = target;
        // Looks up R.id.thumbnail in the row view and casts it to ImageView.
        target.thumbnail = ((ImageView)ViewFinder.findRequiredViewAsType(view, R.id.thumbnail, "field 'thumbnail'", ImageView.class));
    }

    @Override
    public final void unbind()
    {
        AutomotiveBasicImageViewListAdapterDelegate$VH target = this.target;
        // Unbinding twice throws, because the first call leaves target null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.thumbnail = null;
    }
}
