/*
 * Fills the expanded-description fragment's toolbar, list and title icon from a root view by id,
 * and nulls them in unbind. Unbind works only once per binding.
 */
package com.sysator.automotive.ui.details.items;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kartatech.karta.gps.fr.R;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;

import ndrive.ViewFinder;

public class AutomotiveExpandedDescriptionFragment_ViewBinding implements Unbinder {
    public AutomotiveExpandedDescriptionFragment target;

    public AutomotiveExpandedDescriptionFragment_ViewBinding(AutomotiveExpandedDescriptionFragment target, View source) {
        this.target = target;

        // Each lookup fails at once when its id is missing from the layout. The quoted field name
        // only labels that failure.
        target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
        target.recyclerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.titleIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.title_icon, "field 'titleIcon'"), R.id.title_icon, "field 'titleIcon'", ImageView.class);
    }

    @Override
    public final void unbind() {
        AutomotiveExpandedDescriptionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so calling unbind again throws instead of nulling the fields
        // twice.
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.titleIcon = null;
    }
}
