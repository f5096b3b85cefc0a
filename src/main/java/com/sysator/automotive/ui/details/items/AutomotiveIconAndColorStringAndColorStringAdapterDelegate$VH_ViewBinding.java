/*
 * Fills a row holder's icon, title and second title views from the row's root view, and nulls them
 * in unbind. A second unbind throws IllegalStateException.
 */
package com.sysator.automotive.ui.details.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;

import ndrive.ViewFinder;

public class AutomotiveIconAndColorStringAndColorStringAdapterDelegate$VH_ViewBinding implements Unbinder {
    public AutomotiveIconAndColorStringAndColorStringAdapterDelegate$VH holder;

    public AutomotiveIconAndColorStringAndColorStringAdapterDelegate$VH_ViewBinding(AutomotiveIconAndColorStringAndColorStringAdapterDelegate$VH holder, View source) {
        this.holder = holder;

        // Each id is read through the R class written at its call, so each must resolve to a view
        // inside the row layout, or the lookup fails.
        holder.icon = ViewFinder.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        // The holder's title field is bound to the title_text id, which is read through its own R
        // class for both the lookup and the cast.
        holder.title = ViewFinder.castView(ViewFinder.findRequiredView(source, com.mopub.mobileads.R.id.title_text, "field 'title'"), com.mopub.mobileads.R.id.title_text, "field 'title'", TextView.class);
        holder.secondTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, com.kartatech.karta.gps.fr.R.id.second_title_text, "field 'secondTitle'"), com.kartatech.karta.gps.fr.R.id.second_title_text, "field 'secondTitle'", TextView.class);
    }

    @Override
    public final void unbind() {
        AutomotiveIconAndColorStringAndColorStringAdapterDelegate$VH holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        // holder is cleared before the views are nulled, which is what makes a repeated unbind
        // fail.
        this.holder = null;

        holder.icon = null;
        holder.title = null;
        holder.secondTitle = null;
    }
}
