/*
 * Binds the four views of an AutomotiveDiscoverAdapterDelegate$VH from a row view in its
 * constructor, and unbind clears them so that the holder's fields no longer point at the views.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;

import ndrive.ViewFinder;

public class AutomotiveDiscoverAdapterDelegate$VH_ViewBinding
implements Unbinder
{

    public AutomotiveDiscoverAdapterDelegate$VH target;

    public AutomotiveDiscoverAdapterDelegate$VH_ViewBinding(AutomotiveDiscoverAdapterDelegate$VH target, View view)
    {
        this.target = target;
        // The card is kept as a plain View, so it needs no cast.
        target.discoverCategoryCard = ViewFinder.findRequiredView(view, R.id.discover_category_card, "field 'discoverCategoryCard'");
        // The image and title ids are read from com.batch.android.R, while the card and subtitle
        // ids come from the imported app R.
        target.image = ((ImageView)ViewFinder.castView(ViewFinder.findRequiredView(view, com.batch.android.R.id.image, "field 'image'"), com.batch.android.R.id.image, "field 'image'", ImageView.class));
        target.title = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(view, com.batch.android.R.id.title, "field 'title'"), com.batch.android.R.id.title, "field 'title'", TextView.class));
        target.subtitle = ((TextView)ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.sub_title, "field 'subtitle'"), R.id.sub_title, "field 'subtitle'", TextView.class));
    }

    @Override
    public final void unbind()
    {
        AutomotiveDiscoverAdapterDelegate$VH target = this.target;
        // A second unbind throws, since target is null after the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.discoverCategoryCard = null;
        target.image = null;
        target.title = null;
        target.subtitle = null;
    }
}
